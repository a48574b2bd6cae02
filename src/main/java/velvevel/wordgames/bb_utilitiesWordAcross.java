package velvevel.wordgames;

import android.content.Intent;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Small helpers shared by the game's scenes.
 */
class bb_utilitiesWordAcross{
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	/**
	 * Replaces %1, %2 ... with the arguments in order.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		// Counting down replaces %10 before %1; otherwise %1 would turn %10 into the first
		// argument followed by "0".
		for(int t_i=bb_std_langWordAcross.length(t_args);t_i>=1;t_i=t_i-1){
			// An argument that itself contains a lower %n is replaced again in a later pass.
			t_format=t_format.replace("%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_format;
	}
	/**
	 * The top and bottom insets of the screen that the display cutout leaves unsafe.
	 */
	public static float[] g_getSafeAreaInsets(){
		WindowInsets t_insets=BBWordAcrossAndroidGame.AndroidGame().GetGameView().getRootWindowInsets();
		// The view has no root insets before it is attached, and a screen without a cutout reports
		// none; both give zeros.
		DisplayCutout t_cutout=t_insets!=null ? t_insets.getDisplayCutout() : null;
		if(t_cutout==null){
			return new float[]{0.0f,0.0f};
		}
		return new float[]{(float)t_cutout.getSafeInsetTop(),(float)t_cutout.getSafeInsetBottom()};
	}
	public static void g_launchBrowser(String t_address){
		BBWordAcrossAndroidGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_address)));
	}
	/**
	 * The same angle within 0 (included) and 360 degrees.
	 */
	public static float g_normalizeAngle(float t_angle){
		// Java's % keeps the sign of the dividend: -90 % 360 is -90, which becomes 270.
		t_angle%=360.0f;
		return t_angle<0.0f ? t_angle+360.0f : t_angle;
	}
	public static int g_round(float t_value){
		// Halves round up, so -2.5 gives -2.
		return Math.round(t_value);
	}
	/**
	 * t_value wrapped into t_min..t_max (both included), so one past t_max gives t_min.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// The second modulo corrects negative remainders: wrap(-1,0,9) is (-1 + 10) % 10 = 9, and
		// wrap(10,0,9) is 0.
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
	/**
	 * Upper case, keeping ß as it is when t_keepEszett instead of turning it into SS.
	 */
	public static String g_toUpperWithEszett(String t_text,boolean t_keepEszett){
		if(!t_keepEszett){
			return t_text.toUpperCase();
		}
		// toUpperCase would turn ß into SS. split keeps empty parts, so a ß at either end or
		// doubled survives the join.
		String[] t_parts=bb_std_langWordAcross.split(t_text,"\u00df");
		for(int t_i=0;t_i<bb_std_langWordAcross.length(t_parts);t_i=t_i+1){
			t_parts[t_i]=t_parts[t_i].toUpperCase();
		}
		return bb_std_langWordAcross.join("\u00df",t_parts);
	}
}
