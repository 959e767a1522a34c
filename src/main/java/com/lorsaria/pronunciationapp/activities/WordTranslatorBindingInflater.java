package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import i3.l_2;

import j3.j_2;
import j3.k_2;

import databinding.ActivityWordTranslatorBinding;

/**
 * Stateless shared instance given to BaseActivity to inflate this screen's binding. The super call
 * describes ActivityWordTranslatorBinding.inflate by name and JVM signature, which must match the
 * generated method.
 */
final class WordTranslatorBindingInflater extends j_2 implements l_2<LayoutInflater, ActivityWordTranslatorBinding> {
    public static final WordTranslatorBindingInflater INSTANCE = new WordTranslatorBindingInflater();

    WordTranslatorBindingInflater() {
        super(1, ActivityWordTranslatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorsaria/pronunciationapp/databinding/ActivityWordTranslatorBinding;", 0);
    }

    @Override // i3.l_2
    public final ActivityWordTranslatorBinding f(LayoutInflater inflater) {
        k_2.f(inflater, "p0");
        return ActivityWordTranslatorBinding.inflate(inflater);
    }
}
