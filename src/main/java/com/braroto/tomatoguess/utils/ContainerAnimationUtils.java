/*
 * Sets a view's layout height directly, without animation: true collapses the view to zero height,
 * and false expands it to the height its content measures at.
 */
package com.braroto.tomatoguess.utils;

import android.view.View;
import android.view.ViewGroup;

public class ContainerAnimationUtils {

    public static void doAnimation(View animationView,boolean isOpen) {
        int end;
        if (isOpen) {
            animationView.measure(0, 0);
            end = 0;

            ViewGroup.LayoutParams curLayoutParams = animationView.getLayoutParams();
            curLayoutParams.height = end;
            animationView.setLayoutParams(curLayoutParams);
        } else {
            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight gives the content's
            // natural height, for example a three-line text view's full height whatever its
            // parent's size.
            animationView.measure(0, 0);
            end = animationView.getMeasuredHeight();

            ViewGroup.LayoutParams curLayoutParams = animationView.getLayoutParams();
            curLayoutParams.height = end;
            animationView.setLayoutParams(curLayoutParams);
        }

    }

}
