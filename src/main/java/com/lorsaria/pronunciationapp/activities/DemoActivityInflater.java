/*
 * Stateless function object that inflates ActivityDemoBinding from a LayoutInflater; DemoActivity
 * passes its single shared instance to the base constructor.
 */
package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import com.lorsaria.pronunciationapp.databinding.ActivityDemoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class DemoActivityInflater implements Function1<LayoutInflater, ActivityDemoBinding> {
   public static final DemoActivityInflater bindingInflater = new DemoActivityInflater();

   DemoActivityInflater() {
   }

   @Override
   public final ActivityDemoBinding invoke(LayoutInflater inflater) {
      // A null inflater is rejected before the layout is inflated.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivityDemoBinding.inflate(inflater);
   }
}
