/*
 * Applies a language chosen in a settings dialog. The chosen display name is mapped to a code, the
 * code is saved in two preference files, the dialog is closed, and the splash screen is started as
 * a fresh task.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welvimex.newqrscanner.Activities.QrSettingActivity;
import com.welvimex.newqrscanner.Activities.SplashActivity;

import language.LanguageMap;

import java.util.HashMap;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final QrSettingActivity activity;
    public final String[] languages;

    public LanguageSelectListener(QrSettingActivity activity, String[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QrSettingActivity activity = this.activity;
        // i comes from the dialog and must be a valid index into languages. A name not found among
        // LanguageMap.getNames() gives a null code, and that null is what gets stored.
        String selectedName = this.languages[i];
        String[] names = LanguageMap.getNames();
        // The keys of the code map are turned into an array so they can be indexed by the same
        // position as names.
        String[] codes = (String[]) ((HashMap) LanguageMap.getCodeMap()).keySet().toArray(new String[0]);
        // Pair each display name with its language code by position
        HashMap map = new HashMap<>();
        // If names is longer than codes, this loop throws ArrayIndexOutOfBoundsException. A
        // repeated name keeps the code from its last position.
        for (int index = 0; index < names.length; index++) {
            map.put(names[index], codes[index]);
        }
        String langCode = (String) map.get(selectedName);
        // Both preference writes use apply(), so they are queued asynchronously and the restart
        // below does not wait for them.
        activity.getSharedPreferences("NewPdfPrefs", 0).edit().putString("key_current_lang", langCode).apply();
        dialogInterface.dismiss();
        Context applicationContext = activity.getApplicationContext();
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("local_pref", 0).edit();
        editor.putString("local", langCode);
        editor.apply();
        Intent intent = new Intent(activity, SplashActivity.class);
        // New task, clearing the back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
