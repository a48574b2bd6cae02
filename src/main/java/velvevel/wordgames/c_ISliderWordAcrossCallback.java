/*
 * Callback told when a slider's value is finalized, receiving that slider.
 */
package velvevel.wordgames;

interface c_ISliderWordAcrossCallback
{
	public void p_onSliderValueFinalized(c_SliderWordAcross t_slider);
}
