/*
 * A read-only camera configuration wrapping one m_2. Every lookup is forwarded to static helpers
 * in r0_2 with this object, and l() returns the wrapped config. Its Builder fills a fresh mutable
 * s_2 with the entries of a source config whose ids start with "camera2.captureRequest.option.".
 * build() passes that to t_2.z and wraps the result.
 */
package camera.camera2.control;

import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.v_2;

import java.util.Set;

import z.r0_2;

public class Camera2Config implements v_2 {
    public final m_2 config;

    public Camera2Config(m_2 config) {
        this.config = config;
    }

    @Override
    public Object a(m_2.a_2 option) {
        // Each lookup, from a() to p(), forwards this object plus its arguments to the matching
        // r0_2 helper, so lookups read through l().
        return r0_2.f(this, option);
    }

    @Override
    public boolean b(m_2.a_2 option) {
        return r0_2.a(this, option);
    }

    @Override
    public Set c() {
        return r0_2.e(this);
    }

    @Override
    public Object d(m_2.a_2 option, Object valueIfMissing) {
        return r0_2.g(this, option, valueIfMissing);
    }

    @Override
    public m_2.c_2 e(m_2.a_2 option) {
        return r0_2.c(this, option);
    }

    @Override
    public Set g(m_2.a_2 option) {
        return r0_2.d(this, option);
    }

    @Override
    public m_2 l() {
        return this.config;
    }

    @Override
    public void o(String idPrefix, m_2.b_2 matcher) {
        r0_2.b(this, idPrefix, matcher);
    }

    @Override
    public Object p(m_2.a_2 option, m_2.c_2 priority) {
        return r0_2.h(this, option, priority);
    }

    public static final class Builder implements y.v_2<Camera2Config> {
        /**
         * Created empty per builder by s_2.A(), then filled by from() or by callers through a().
         */
        public final s_2 mutableConfig = s_2.A();

        public static Camera2Config.Builder from(m_2 config) {
            Camera2Config.Builder builder = new Camera2Config.Builder();
            // Each option the matcher receives is copied into mutableConfig with the source's
            // priority e() and value a(). MultiCallback.a returns true for every option.
            config.o("camera2.captureRequest.option.", new MultiCallback(builder, config));
            return builder;
        }

        @Override
        public r_2 a() {
            // Returns the mutable config itself, so C() calls made on it after from() change what
            // build() produces.
            return this.mutableConfig;
        }

        public Camera2Config build() {
            // May be called repeatedly; each call wraps the current contents of mutableConfig.
            return new Camera2Config(t_2.z(this.mutableConfig));
        }
    }
}
