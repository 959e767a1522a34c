/*
 * Stateless function object that builds ActivitySpeakToCheckBinding from a LayoutInflater;
 * SpeakToCheckActivity hands its single shared instance to the base constructor.
 */
package com.lorsaria.pronunciationapp.activities;

import android.view.LayoutInflater;

import com.lorsaria.pronunciationapp.databinding.ActivitySpeakToCheckBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SpeakToCheckActivityInflater implements Function1<LayoutInflater, ActivitySpeakToCheckBinding> {
   public static final SpeakToCheckActivityInflater bindingInflater = new SpeakToCheckActivityInflater();

   SpeakToCheckActivityInflater() {
   }

   @Override
   public final ActivitySpeakToCheckBinding invoke(LayoutInflater inflater) {
      // A null inflater is rejected before the layout is inflated.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ActivitySpeakToCheckBinding.inflate(inflater);
   }
}
