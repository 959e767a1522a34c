/*
 * Maps a numeric weight code to a font asset file name.
 */
package com.lorsaria.pronunciationapp.utils.view;

public class CustomViewUtils {

    /**
     * Returns null whenever regular is true; otherwise 1 is black, 2 bold, 3 extra bold, 5
     * semibold, and 4 or any other value regular.
     */
    public static String setFont(int weight, boolean regular) {
        String fontName = null;

        if (!regular) {
            switch (weight) {
                case 1:
                    fontName = "nunito_black.ttf";
                    break;
                case 2:
                    fontName = "nunito_bold.ttf";
                    break;
                case 3:
                    fontName = "nunito_extra_bold.ttf";
                    break;
                case 5:
                    fontName = "nunito_semibold.ttf";
                    break;
                case 4:
                default:
                    fontName = "nunito_regular.ttf";
                    break;
            }
        }
        return fontName;
    }

}
