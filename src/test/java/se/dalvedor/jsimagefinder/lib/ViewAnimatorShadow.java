package se.dalvedor.jsimagefinder.lib;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadow keeps the displayed child apart from the real one, so getNextView of a
 * switcher names the shown view: this one lets the real ViewAnimator run.
 */
@Implements(ViewAnimator.class)
public class ViewAnimatorShadow extends ShadowViewGroup {
}
