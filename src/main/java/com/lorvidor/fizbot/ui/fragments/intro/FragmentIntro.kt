/*
 * Shows one intro page whose background, hero image, icon, title and description come from
 * resource IDs given to the secondary constructor. The constructor only stores the IDs.
 * onViewCreated later applies each one to its view in the inflated layout_intro. Any ID still
 * equal to -1 is skipped, so that part keeps what the layout itself defines.
 */
package com.lorvidor.fizbot.ui.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorvidor.fizbot.R

class FragmentIntro : Fragment {

    /**
     * -1 marks a field as unset. The no-argument constructor leaves every field at -1, so
     * onViewCreated then changes nothing.
     */
    private var layoutBackground = -1
    private var heroImageSrc = -1
    private var iconImageSrc = -1
    private var titleText = -1
    private var descriptionText = -1

    constructor()

    constructor(
        layoutBackground: Int,
        heroImage: Int,
        icon: Int,
        title: Int,
        desc: Int?
    ) {
        this.layoutBackground = layoutBackground
        this.heroImageSrc = heroImage
        this.iconImageSrc = icon
        this.titleText = title
        // A null description becomes -1, so the description view keeps its layout text. For
        // example, FragmentIntro(bg, hero, icon, title, null) sets only four parts.
        this.descriptionText = desc ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set Background Layout
        layoutBackground.takeIf { it != -1 }?.let { ContextCompat.getDrawable(requireActivity(), it) }?.let {
            // The drawable is resolved before the view lookup, and a missing container leaves the
            // background unchanged instead of failing.
            requireView().findViewById<RelativeLayout?>(R.id.containerView)?.let { root ->
                root.background = it
            }
        }

        // Set Hero Image
        heroImageSrc.takeIf { it != -1 }?.let { ContextCompat.getDrawable(requireActivity(), it) }?.let {
            requireView().findViewById<ImageView?>(R.id.imgHero)?.let { img ->
                img.setImageDrawable(it)
            }
        }

        // Set Icon Image
        iconImageSrc.takeIf { it != -1 }?.let { ContextCompat.getDrawable(requireActivity(), it) }?.let {
            requireView().findViewById<ImageView?>(R.id.imgIcon)?.let { img ->
                img.setImageDrawable(it)
            }
        }

        // Set Title
        if (titleText != -1) {
            // The text views are looked up as non-null, unlike the image views, so these calls
            // expect txtTitle and txtDescription to exist in layout_intro.
            requireView().findViewById<TextView>(R.id.txtTitle).apply {
                setText(titleText)
            }
        }

        // Set Description
        if (descriptionText != -1) {
            requireView().findViewById<TextView>(R.id.txtDescription).apply {
                setText(descriptionText)
            }
        }
    }
}
