/*
 * Builds the vertically scrolling level map. It reads corner points from path.txt and repeats that
 * path once per row of levels, stacking alternating background tiles beneath it, then places one
 * puck per level on the repeated path. Rows run bottom-up, so level 0 sits in the lowest row. The
 * last unlocked puck is kept for the scene to scroll to and animate, and taps forwarded to
 * processTapAt start the tapped level.
 */
package velvevel.wordgames;

class c_LevelPathWordAcross extends c_Node2dWordAcross{
	/**
	 * Reassigned for each unlocked level in index order, so it ends as the highest-index unlocked
	 * puck; it stays null when no level is unlocked, so the constructor requires at least one
	 * unlocked level.
	 */
	c_LevelPuckWordAcross m_lastUnlockedPuck=null;
	c_ArrayList16WordAcross m_pucks;
	public c_LevelPathWordAcross(){
		m_pucks=(new c_ArrayList16WordAcross()).m_ArrayList_new();
	}
	public final c_LevelPathWordAcross m_LevelPath_new(){
		super.m_Node2d_new();
		// Corner coordinates are multiplied by device width divided by 737, so the path scales in
		// proportion to screen width.
		float t_scale=bb_appWordAcross.g_DeviceWidth()/737.0f;
		String t_path=bb_appWordAcross.g_LoadString("path.txt");
		String[] t_lines=bb_std_langWordAcross.split(t_path,"\n");
		c_ArrayList15WordAcross t_corners=(new c_ArrayList15WordAcross()).m_ArrayList_new();
		int t_i=0;
		// Each nonblank "x,y" line becomes a scaled point; lines without exactly two
		// comma-separated fields are skipped, and a non-numeric field throws
		// NumberFormatException.
		while(t_i<bb_std_langWordAcross.length(t_lines)){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()!=0){
				String[] t_result=bb_std_langWordAcross.split(t_line,",");
				if(bb_std_langWordAcross.length(t_result)==2){
					t_corners.p_Add14((new c_PointWordAcross()).m_Point_new2(Float.parseFloat(t_result[0].trim())*t_scale,Float.parseFloat(t_result[1].trim())*t_scale));
				}
			}
			t_i++;
		}
		// Rows are the level count divided by the corner count, rounded up: 25 levels on a
		// 10-corner path give 2, raised to 3 below. An empty path file makes the corner count zero
		// and this division throws ArithmeticException.
		int t_rows=c_DataWordAcross.m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId]/t_corners.p_Size();
		if((c_DataWordAcross.m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId] % t_corners.p_Size())!=0){
			t_rows+=1;
		}
		// Each repetition of the path spans two background tiles
		c_SpriteWordAcross[] t_tiles=new c_SpriteWordAcross[t_rows*2];
		float t_rowHeight=0.0f;
		t_i=0;
		while(t_i<bb_std_langWordAcross.length(t_tiles)){
			// Even-index tiles load image 01 and odd-index tiles load image 02, so each row pairs
			// one of each.
			t_tiles[t_i]=(new c_SpriteWordAcross()).m_Sprite_new(bb_graphicsWordAcross.g_LoadImage(bb_utilitiesWordAcross.g_formatString("images/bg_levels_0%1.png",new String[]{String.valueOf(1+((t_i % 2)))}),1,c_ImageWordAcross.m_DefaultFlags));
			t_tiles[t_i].p_setAnchorPoint(0.0f,0.0f);
			// Each tile is placed at the current node height, and setSize then grows the node to
			// that tile's bottom, so tiles stack downward; after the second tile the height equals
			// one row.
			t_tiles[t_i].p_setPosition(0.0f,p_height());
			p_addChild(t_tiles[t_i]);
			p_setSize(t_tiles[t_i].p_width(),t_tiles[t_i].p_bottom(),false,false);
			if(t_i==1){
				t_rowHeight=p_height();
			}
			t_i+=1;
		}
		// The whole node is scaled so its width matches the device; rowHeight was measured before
		// this, so it is scaled by the same ratio.
		float t_ratio=bb_appWordAcross.g_DeviceWidth()/p_width();
		p_resizeBy2(t_ratio,true,true);
		t_rowHeight=t_rowHeight*t_ratio;
		float t_size=t_scale*0.5f;
		c_BitmapWordAcrossFont t_font=c_BitmapWordAcrossFont.m_Load("fonts/berlin/berlin_40_blue_stroke.txt",false);
		t_i=0;
		while(t_i<c_DataWordAcross.m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId]){
			int t_row=t_i / t_corners.p_Size();
			boolean t_locked=c_DataWordAcross.m_getLevelStatus2(t_i)==0;
			// A level counts as completed once its done count reaches 10; locked levels are never
			// completed.
			boolean t_completed=!t_locked ? c_DataWordAcross.m_getDoneCount(t_i)>=10 : false;
			c_LevelPuckWordAcross t_puck=(new c_LevelPuckWordAcross()).m_LevelPuck_new(t_size,t_i,t_font,t_locked,t_completed);
			c_PointWordAcross t_pos=t_corners.p_Get2(t_i % t_corners.p_Size());
			// Example with 3 rows and 10 corners: level 12 is row 1 at corner 2, offset by (3-1-1)
			// = one row height, while row 0 takes the largest offset and lands at the bottom.
			t_puck.p_setPosition(t_pos.m_x,t_pos.m_y+(float)(t_rows-t_row-1)*t_rowHeight);
			// The child order argument works out to level count minus i, so it decreases with each
			// level.
			p_addChild2(t_puck,t_i+c_DataWordAcross.m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId] - t_i*2);
			m_pucks.p_Add15(t_puck);
			if(!t_locked){
				m_lastUnlockedPuck=t_puck;
			}
			t_i+=1;
		}
		m_lastUnlockedPuck.p_animate2();
		return this;
	}
	/**
	 * Puck index equals level index because pucks were added in level order. Only the first puck
	 * whose bounds contain the point is handled: an unlocked one plays the button sound, saves
	 * tut_levels_done so the level scene skips its tutorial next time, and starts that level; a
	 * locked one ends the search silently.
	 */
	public final void p_processTapAt(float t_x,float t_y){
		int t_i=0;
		while(t_i<m_pucks.p_Size()){
			c_LevelPuckWordAcross t_puck=m_pucks.p_Get2(t_i);
			if(!t_puck.p_respondsToTouchAt(t_x,t_y)){
				t_i+=1;
				continue;
			}
			if(!t_puck.m_isLocked){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				bb_directorWordAcross.g_sharedPreferences.p_AddPrim("tut_levels_done",true);
				bb_directorWordAcross.g_sharedPreferences.p_commit();
				c_PuzzleSceneWordAcross.m_startPlayingAtLevel(t_i,t_puck.m_isComplete);
			}
			break;
		}
	}
}
