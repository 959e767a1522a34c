package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import i3.l_2;

import j3.j_2;
import j3.k_2;

import databinding.ActivitySpellCheckBinding;

/**
 * Stateless shared instance that BaseActivity is given to inflate this screen's binding. The super
 * call names ActivitySpellCheckBinding.inflate and its JVM signature.
 */
final class SpellCheckBindingInflater extends j_2 implements l_2<LayoutInflater, ActivitySpellCheckBinding> {
    public static final SpellCheckBindingInflater INSTANCE = new SpellCheckBindingInflater();

    SpellCheckBindingInflater() {
        super(1, ActivitySpellCheckBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorsaria/pronunciationapp/databinding/ActivitySpellCheckBinding;", 0);
    }

    @Override // i3.l_2
    public final ActivitySpellCheckBinding f(LayoutInflater inflater) {
        k_2.f(inflater, "p0");
        return ActivitySpellCheckBinding.inflate(inflater);
    }
}
