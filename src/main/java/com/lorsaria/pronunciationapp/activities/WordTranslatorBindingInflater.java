/*
 * A Kotlin Function1 bridge. invoke throws through Intrinsics on a null inflater and otherwise
 * returns a newly inflated binding; WordTranslatorActivity's constructor passes INSTANCE up to
 * BaseActivity.
 */
package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lorsaria.pronunciationapp.databinding.ActivityWordTranslatorBinding;

/**
 * Stateless shared instance given to BaseActivity to inflate this screen's binding through
 * ActivityWordTranslatorBinding.inflate.
 */
final class WordTranslatorBindingInflater implements Function1<LayoutInflater, ActivityWordTranslatorBinding> {
    /**
     * The class has no fields, so this one static object is shared by every
     * WordTranslatorActivity.
     */
    public static final WordTranslatorBindingInflater INSTANCE = new WordTranslatorBindingInflater();

    WordTranslatorBindingInflater() {
    }

    /**
     * Each call returns a new binding; a null inflater throws before inflation.
     */
    @Override
    public final ActivityWordTranslatorBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityWordTranslatorBinding.inflate(inflater);
    }
}
