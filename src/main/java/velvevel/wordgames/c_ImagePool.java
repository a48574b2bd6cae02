/*
 * Caches images by string key on top of c_StringMap5WordAcross. The p_getCached methods return the
 * stored image when the key exists and otherwise fall through to the matching put method, which
 * loads, stores and returns the image. Failed loads are printed and never stored.
 */
package velvevel.wordgames;

class c_ImagePool extends c_StringMap5WordAcross
{
	public final c_ImagePool m_ImagePool_new(){
		super.m_StringMap_new();
		return this;
	}
	/**
	 * An empty image name falls back to the key, so p_put2("logo","",1,0) loads "logo".
	 */
	public final c_ImageWordAcross p_put2(String t_key,String t_imageName,int t_frameCount,int t_flags){
		if(t_imageName.length()==0){
			t_imageName=t_key;
		}
		c_ImageWordAcross t_img=bb_graphicsWordAcross.g_LoadImage(t_imageName,t_frameCount,t_flags);
		// Only a non-null image is stored; on failure the map is left unchanged and null is
		// returned.
		if(t_img!=null){
			p_Set8(t_key,t_img);
			return t_img;
		}else{
			bb_std_langWordAcross.print("ERROR: image not found "+t_imageName);
			return null;
		}
	}
	public final c_ImageWordAcross p_put3(String t_key,String t_imageName,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		if(t_imageName.length()==0){
			t_imageName=t_key;
		}
		c_ImageWordAcross t_img=bb_graphicsWordAcross.g_LoadImage2(t_imageName,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
		if(t_img!=null){
			p_Set8(t_key,t_img);
			return t_img;
		}else{
			bb_std_langWordAcross.print("ERROR: image not found "+t_imageName);
			return null;
		}
	}
	/**
	 * Because failures are not cached, each call for a missing image retries the load and prints
	 * the error again.
	 */
	public final c_ImageWordAcross p_getCached(String t_key,String t_imageName,int t_frameCount,int t_flags){
		if(p_Contains(t_key)){
			return p_Get(t_key);
		}
		return p_put2(t_key,t_imageName,t_frameCount,t_flags);
	}
	public final c_ImageWordAcross p_getCached2(String t_key,String t_imageName,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		if(p_Contains(t_key)){
			return p_Get(t_key);
		}
		return p_put3(t_key,t_imageName,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
}
