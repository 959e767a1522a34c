/*
 * Lets the base activity inflate this screen's view binding by calling the object as a function on
 * a LayoutInflater.
 */
package com.lorsaria.pronunciationapp.activities

import android.view.LayoutInflater
import com.lorsaria.pronunciationapp.databinding.ActivityPronounsHistoryBinding

internal object PronounsHistoryBindingInflater : (LayoutInflater) -> ActivityPronounsHistoryBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityPronounsHistoryBinding.inflate(inflater)
}
