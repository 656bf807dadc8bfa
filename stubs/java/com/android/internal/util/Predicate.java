// Stand-in for the platform's hidden com.android.internal.util.Predicate, which Android dropped
// before SDK 35 and Fresco 1.3.0 (served) still loads at Fresco.initialize.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
