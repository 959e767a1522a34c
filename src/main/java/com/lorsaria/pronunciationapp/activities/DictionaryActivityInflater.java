/*
 * Stateless function object that builds ActivityDictionaryBinding from a LayoutInflater;
 * DictionaryActivity hands its single shared instance to the base constructor.
 */
package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import com.lorsaria.pronunciationapp.databinding.ActivityDictionaryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class DictionaryActivityInflater implements Function1<LayoutInflater, ActivityDictionaryBinding> {
   public static final DictionaryActivityInflater bindingInflater = new DictionaryActivityInflater();

   DictionaryActivityInflater() {
   }

   @Override
   public final ActivityDictionaryBinding invoke(LayoutInflater inflater) {
      // A null inflater is rejected before the layout is inflated.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityDictionaryBinding.inflate(inflater);
   }
}
