package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import databinding.ActivityDictionaryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityDictionaryBinding.inflate. One shared instance is given to
 * BaseActivity so it can inflate this screen's layout.
 */
final class DictionaryActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityDictionaryBinding> {
   public static final DictionaryActivityInflater bindingInflater = new DictionaryActivityInflater();

   DictionaryActivityInflater() {
      super(1, ActivityDictionaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorsaria/pronunciationapp/databinding/ActivityDictionaryBinding;", 0);
   }

   @Override
   public final ActivityDictionaryBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityDictionaryBinding.inflate(p0);
   }
}
