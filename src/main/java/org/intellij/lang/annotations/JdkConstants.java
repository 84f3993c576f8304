/*
 * Deprecated holder class that cannot be instantiated. It groups empty nested annotation types,
 * which have no @Retention and so default to class-file retention.
 */
package org.intellij.lang.annotations;

@Deprecated
public final class JdkConstants {
    private JdkConstants() {
        // Throwing here makes even reflective construction fail, not just construction from
        // outside the class.
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    public @interface l_2 {
    }

    public @interface m_2 {
    }

    public @interface o_2 {
    }

    public @interface n_2 {
    }

    public @interface f_2 {
    }

    public @interface p_2 {
    }

    public @interface j {
    }

    public @interface b_2 {
    }

    public @interface k_2 {
    }

    public @interface c_3 {
    }

    public @interface h_2 {
    }

    public @interface q_2 {
    }

    public @interface a_2 {
    }

    public @interface i_2 {
    }

    public @interface d_2 {
    }

    public @interface e_2 {
    }

    public @interface g_2 {
    }

}
