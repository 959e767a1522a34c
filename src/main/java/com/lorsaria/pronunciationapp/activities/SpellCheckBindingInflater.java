/*
 * A Kotlin Function1 bridge. invoke rejects a null inflater through Intrinsics and otherwise
 * returns a newly inflated binding, which SpellCheckActivity's constructor passes up to
 * BaseActivity.
 */
package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lorsaria.pronunciationapp.databinding.ActivitySpellCheckBinding;

/**
 * Stateless shared instance that BaseActivity is given to inflate this screen's binding through
 * ActivitySpellCheckBinding.inflate.
 */
final class SpellCheckBindingInflater implements Function1<LayoutInflater, ActivitySpellCheckBinding> {
    /**
     * The class has no fields, so this one static object serves every SpellCheckActivity.
     */
    public static final SpellCheckBindingInflater INSTANCE = new SpellCheckBindingInflater();

    SpellCheckBindingInflater() {
    }

    /**
     * Each call returns a new binding; a null inflater throws from checkNotNullParameter before
     * inflation.
     */
    @Override
    public final ActivitySpellCheckBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivitySpellCheckBinding.inflate(inflater);
    }
}
