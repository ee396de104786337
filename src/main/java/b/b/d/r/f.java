/*
 * AutoValue type of two non-null strings, printed by d_2 as a/b.
 */
package b.b.d.r;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class f {
    @Nonnull
    public abstract String a();

    @Nonnull
    public abstract String b();
}
