/*
 * Stores scanner flags in private "ScannerPrefs" preferences through one editor created in the
 * constructor; unset flags read as false.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public class ScannerPrefs {
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public ScannerPrefs(Context context) {
		prefs = context.getSharedPreferences("ScannerPrefs", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public void setVibrator(boolean isOn) {
		editor.putBoolean("vibrator", isOn);
		// apply() writes to disk in the background and reports no result.
		editor.apply();
	}

	public boolean isVibratorOn() {
		return prefs.getBoolean("vibrator", false);
	}

	public boolean isPlaySound() {
		return prefs.getBoolean("PlaySound", false);
	}

	public boolean isPurchased() {
		return prefs.getBoolean("purchase", false);
	}
}
