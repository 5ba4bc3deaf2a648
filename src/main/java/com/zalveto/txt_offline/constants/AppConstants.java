package com.zalveto.txt_offline.constants;

/**
 * Shared static font sizes, line spacings and a mutable search string.
 */
public class AppConstants {
    public static final Integer[] fontSizes = {1, 6, 12, 25};
    public static final Integer[] lineSpacings = {4, 7, 32};
    public static  String searchText ="";

}
