/*
 * Builds a c_2 from the stored name and the String that the g in field b makes from the Context
 * fetched through d0.a.
 */
package b.b.d.r;

import android.content.Context;

import b.b.d.k.d0;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class b_2 implements ComponentFactory {
    public final String a;
    public final g b;

    @Override
    public final Object create(ComponentContainer container) {
        String name = this.a;
        String value = b.a((Context) ((d0) container).a(Context.class));
        return new c_2(name, value);
    }

    public b_2(String name, g formatter) {
        this.a = name;
        b = formatter;
    }
}
