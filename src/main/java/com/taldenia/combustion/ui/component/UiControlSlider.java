package com.taldenia.combustion.ui.component;

/**
 * A slider control; only the type of ScreenBase.activeSlider so far.
 */
public class UiControlSlider {

}
