/*
 * Runs a round letter keyboard: letters sit on tiles in a ring, and a touch drag across the tiles
 * spells a word. Tiles picked in one drag are kept in order in m_usedTiles, which both gives the
 * word and stops a tile being picked twice. Rays link each picked tile to the next, and the open
 * ray follows the finger. The puzzle scene gets the partial word after each pick and the final
 * word on release. p_initWith4 must run first, since it builds the tiles and the gaps used for hit
 * testing. A shuffle sets m_isLocked, and only the timer callback clears it.
 */
package velvevel.wordgames;

class c_KeyboardWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback, c_IUserInputWordAcrossReceiver
{
	/**
	 * Ray whose end is still being dragged; null when no drag is in progress.
	 */
	c_RayWordAcross m_currentRay = null;
	/**
	 * Extra hit radius used while dragging, set in p_initWith4 from three tiles in a row and never
	 * negative.
	 */
	float m_flybyGap = .0f;
	boolean m_isLocked = false;
	/**
	 * Space between the edges of two neighbouring tiles; 40% of it is the tap tolerance when a
	 * drag starts.
	 */
	float m_neighboursGap = .0f;
	c_IPuzzleSceneWordAcross m_puzzleScene = null;
	c_Node2dWordAcross m_rayLayer = null;
	/**
	 * Equals 0.15 of the keyboard height; it is passed to every ray endpoint that sits on a tile.
	 */
	float m_rayOffset = .0f;
	/**
	 * Rays are reused from one drag to the next and never removed, so the list grows to the
	 * longest word made so far.
	 */
	c_ArrayList17WordAcross m_rays = new c_ArrayList17WordAcross().m_ArrayList_new();
	c_ArrayList14WordAcross m_tiles = new c_ArrayList14WordAcross().m_ArrayList_new();
	c_TutorialLayerWordAcross m_tutorial = null;
	c_ArrayList14WordAcross m_usedTiles = new c_ArrayList14WordAcross().m_ArrayList_new();
	/**
	 * Builds a square keyboard with a ray layer of the same size centred on it; the tutorial layer
	 * is only added while the preference "tut_word_done" is false.
	 */
	public final c_KeyboardWordAcross m_Keyboard_new(float t_size,c_IPuzzleSceneWordAcross t_puzzleScene)
	{
		super.m_Node2d_new();
		this.m_puzzleScene=t_puzzleScene;
		p_setSize(t_size,t_size,true,true);
		this.m_rayOffset=p_height()*2.500000e-001f*6.000000e-001f;
		this.m_rayLayer=new c_Node2dWordAcross().m_Node2d_new();
		this.m_rayLayer.p_setSize(t_size,t_size,true,true);
		this.m_rayLayer.p_setPosition(p_width()*5.000000e-001f,p_height()*5.000000e-001f);
		p_addChild(this.m_rayLayer);
		if(!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_word_done",false))
		{
			this.m_tutorial=new c_TutorialLayerWordAcross().m_TutorialLayer_new(p_width(),p_height());
			this.m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild2(this.m_tutorial,1);
		}
		return this;
	}
	/**
	 * Bare constructor that sets no size, scene, ray layer or tutorial.
	 */
	public final c_KeyboardWordAcross m_Keyboard_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Places one tile per letter on a circle, reusing tiles that already exist; each letter is
	 * taken at random from the list, so the ring order is shuffled. For 6 letters the step is 60
	 * degrees and starts at 30, zoomfactor is 0.25*1.075=0.26875 and the radius is
	 * height*0.365625; for 7 letters the step starts at 0 with zoomfactor 0.25.
	 */
	public final void p_initWith4(String t_letters)
	{
		c_StringArrayListWordAcross t_lettersList=new c_StringArrayListWordAcross().m_StringArrayList_new();
		for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
			t_lettersList.p_AddString(bb_std_langWordAcross.slice(t_letters,t_i,t_i+1));
		}
		float t_angle=360.0f/(float)t_letters.length();
		float t_startAngle=0.0f;
		if(t_letters.length()%2==0){
			t_startAngle=t_angle*5.000000e-001f;
		}
		float t_zoomfactor=2.500000e-001f*(1.0f+7.500000e-002f*(float)(7-t_letters.length()));
		float t_radius=p_height()*(5.000000e-001f-5.000000e-001f*t_zoomfactor);
		float t_rotation=t_startAngle;
		c_ArrayList14WordAcross t_previousTiles=new c_ArrayList14WordAcross().m_ArrayList_new();
		for(int t_i2=0;t_i2<t_letters.length();t_i2=t_i2+1){
			c_KeyboardTileWordAcross t_tile=null;
			if(t_i2<this.m_tiles.p_Size()){
				t_tile=this.m_tiles.p_Get2(t_i2);
			}else{
				t_tile=new c_KeyboardTileWordAcross().m_KeyboardTile_new();
				p_addChild(t_tile);
				this.m_tiles.p_Add13(t_tile);
			}
			// The ratio scales the tile towards a height of zoomfactor times the keyboard height.
			t_tile.p_resizeBy2(t_zoomfactor*p_height()/t_tile.p_height(),true,true);
			t_tile.p_letter(t_lettersList.p_RemoveAt((int)Math.floor(bb_randomWordAcross.g_Rnd3((float)t_lettersList.p_Size()))).p_ToString());
			t_tile.p_setPosition(p_width()*5.000000e-001f+(float)Math.cos(bb_std_langWordAcross.D2R*t_rotation) * t_radius,p_height()*5.000000e-001f-(float)Math.sin(bb_std_langWordAcross.D2R*t_rotation) * t_radius);
			// The tiles are evenly spaced, so gaps measured from only the second and third tiles
			// hold for the whole ring.
			if(t_previousTiles.p_Size()==1){
				c_KeyboardTileWordAcross t_neighbour=t_previousTiles.p_Get2(0);
				this.m_neighboursGap=bb_utilitiesWordAcross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_neighbour.p_x(),t_neighbour.p_y())-t_tile.p_width();
			}else{
				if(t_previousTiles.p_Size()==2){
					// Gap left for a drag passing the middle tile on its way between its two neighbours
					c_KeyboardTileWordAcross t_past=t_previousTiles.p_Get2(1);
					c_KeyboardTileWordAcross t_pastpast=t_previousTiles.p_Get2(0);
					float t_b=bb_utilitiesWordAcross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_pastpast.p_x(),t_pastpast.p_y())*5.000000e-001f;
					float t_h=bb_utilitiesWordAcross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_past.p_x(),t_past.p_y());
					// The square root is the distance from the middle tile's centre to the
					// straight line joining the outer two, since the middle tile is equally far
					// from both.
					this.m_flybyGap=(float)Math.sqrt(t_h*t_h-t_b*t_b)-t_tile.p_width();
					if(this.m_flybyGap<0.0f){
						this.m_flybyGap=0.0f;
					}
				}
			}
			t_previousTiles.p_Add13(t_tile);
			t_rotation+=t_angle;
		}
		// When there are fewer letters than before, the extra tiles are dropped from the end.
		while(this.m_tiles.p_Size()>t_letters.length()){
			p_removeChild(this.m_tiles.p_RemoveLast());
		}
		this.m_usedTiles.p_Clear();
	}
	/**
	 * Each letter is matched to the first tile with that letter that is not yet taken, so repeated
	 * letters get separate tiles; a letter with no tile is skipped.
	 */
	public final void p_showTutorial(String t_letters)
	{
		if(this.m_tutorial!=null){
			c_ArrayList15WordAcross t_points=new c_ArrayList15WordAcross().m_ArrayList_new();
			c_ArrayList14WordAcross t_ts=new c_ArrayList14WordAcross().m_ArrayList_new();
			for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
				for(int t_j=0;t_j<this.m_tiles.p_Size();t_j=t_j+1){
					c_KeyboardTileWordAcross t_tile=this.m_tiles.p_Get2(t_j);
					if(!t_ts.p_Contains9(t_tile) && t_tile.p_letter2().compareTo(bb_std_langWordAcross.slice(t_letters,t_i,t_i+1))==0){
						t_ts.p_Add13(t_tile);
						t_points.p_Add14(new c_PointWordAcross().m_Point_new2(t_tile.p_x(),t_tile.p_y()));
						break;
					}
				}
			}
			this.m_tutorial.p_doDrag(t_points,true,true);
		}
	}
	/**
	 * Background 0 marks a picked tile and 3 a free one; a tile is never added twice.
	 */
	public final void p_markTileAsUsed(c_KeyboardTileWordAcross t_tile,boolean t_value)
	{
		if(t_value){
			t_tile.p_setBg(0);
			if(!this.m_usedTiles.p_Contains9(t_tile)){
				this.m_usedTiles.p_Add13(t_tile);
			}
		}else{
			t_tile.p_setBg(3);
			this.m_usedTiles.p_Remove6(t_tile);
		}
	}
	/**
	 * Pops from the end because p_markTileAsUsed with false removes the tile, which shrinks the
	 * list until the loop stops.
	 */
	public final void p_resetRays()
	{
		int t_i=0;
		while(t_i<this.m_rays.p_Size()){
			this.m_rays.p_Get2(t_i).p_reset();
			t_i=t_i+1;
		}
		while(this.m_usedTiles.p_Size()>0){
			c_KeyboardTileWordAcross t_tile=this.m_usedTiles.p_GetLast();
			p_markTileAsUsed(t_tile,false);
		}
		this.m_currentRay=null;
	}
	/**
	 * The hit radius is an eighth of the keyboard height plus epsilon, e.g. 50+epsilon for a
	 * height of 400; the first free tile in list order wins.
	 */
	public final c_KeyboardTileWordAcross p_getUnusedTileAt(float t_x,float t_y,float t_epsilon)
	{
		c_KeyboardTileWordAcross t_tile=null;
		c_PointWordAcross t_p=p_toLocal(t_x,t_y);
		int t_i=0;
		while(t_i<this.m_tiles.p_Size()){
			t_tile=this.m_tiles.p_Get2(t_i);
			if(!this.m_usedTiles.p_Contains9(t_tile) && bb_utilitiesWordAcross.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_p.m_x,t_p.m_y)<p_height()*2.500000e-001f*5.000000e-001f+t_epsilon){
				return t_tile;
			}
			t_i=t_i+1;
		}
		return null;
	}
	/**
	 * Returns the ray after the current one, or the first when none is current, and creates one
	 * when the list runs out.
	 */
	public final c_RayWordAcross p_getNextRay()
	{
		if(this.m_currentRay!=null){
			int t_index=this.m_rays.p_IndexOf4(this.m_currentRay);
			if(t_index==this.m_rays.p_Size()-1){
				c_RayWordAcross t_ray=new c_RayWordAcross().m_Ray_new(this.m_rayLayer,p_height()*4.000000e-002f,p_height()*5.000000e-002f);
				this.m_rays.p_Add16(t_ray);
				return t_ray;
			}
			return this.m_rays.p_Get2(t_index+1);
		}else{
			if(this.m_rays.p_Size()!=0){
				return this.m_rays.p_Get2(0);
			}else{
				c_RayWordAcross t_ray2=new c_RayWordAcross().m_Ray_new(this.m_rayLayer,p_height()*4.000000e-002f,p_height()*5.000000e-002f);
				this.m_rays.p_Add16(t_ray2);
				return t_ray2;
			}
		}
	}
	/**
	 * Letters joined in the order the tiles were picked.
	 */
	public final String p_getText()
	{
		String t_word="";
		int t_i=0;
		while(t_i<this.m_usedTiles.p_Size()){
			t_word+=this.m_usedTiles.p_Get2(t_i).p_letter2();
			t_i=t_i+1;
		}
		return t_word;
	}
	/**
	 * A first touch starts a word, a held touch extends it and a release submits it; returns true
	 * when the input was used here.
	 */
	@Override
	public final boolean p_receiveInput()
	{
		c_KeyboardTileWordAcross t_tile=null;
		c_PointWordAcross t_p=null;
		// A shuffle is running, so any drag is dropped.
		if(this.m_isLocked){
			if(this.m_currentRay!=null){
				p_resetRays();
			}
			return false;
		}
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			if(!p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				return false;
			}
			// A tap in a gap between tiles picks no tile but still counts as handled.
			t_tile=p_getUnusedTileAt(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0),this.m_neighboursGap*4.000000e-001f);
			if(t_tile!=null){
				if(this.m_tutorial!=null){
					this.m_tutorial.p_hideHand();
				}
				this.m_currentRay=p_getNextRay();
				this.m_currentRay.p_setStartPoint(t_tile.p_x(),t_tile.p_y(),this.m_rayOffset);
				p_markTileAsUsed(t_tile,true);
				this.m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
				// The note index is the number of tiles picked minus one, so each pick plays the
				// next note.
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_KEYBOARD_TILE,-1,bb_directorWordAcross.g_soundManager.p_getRateForNote(this.m_usedTiles.p_Size()-1));
			}
			return true;
		}else{
			if(bb_inputWordAcross.g_TouchDown(0)!=0){
				if(this.m_currentRay==null){
					return false;
				}
				// Once every tile is used, further movement is ignored.
				if(p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0)) && this.m_usedTiles.p_Size()<this.m_tiles.p_Size()){
					t_tile=p_getUnusedTileAt(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0),this.m_flybyGap);
					if(t_tile!=null){
						this.m_currentRay.p_setEndPoint(t_tile.p_x(),t_tile.p_y(),this.m_rayOffset);
						p_markTileAsUsed(t_tile,true);
						this.m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
						// The finished ray ends on the tile, and a new one starts there.
						this.m_currentRay=p_getNextRay();
						this.m_currentRay.p_setStartPoint(t_tile.p_x(),t_tile.p_y(),this.m_rayOffset);
						bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_KEYBOARD_TILE,-1,bb_directorWordAcross.g_soundManager.p_getRateForNote(this.m_usedTiles.p_Size()-1));
					}else{
						t_p=p_toLocal(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0));
						// Offset 0 keeps the loose end right under the finger.
						this.m_currentRay.p_setEndPoint(t_p.m_x,t_p.m_y,.0f);
					}
				}
				return true;
			}else{
				// Release with a word: the scene gets it with the final flag, then the selection
				// is cleared.
				if(this.m_usedTiles.p_Size()>0){
					this.m_puzzleScene.p_onWordEntryUpdate(p_getText(),true);
					p_resetRays();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_hideTutorial()
	{
		if(this.m_tutorial!=null){
			this.m_tutorial.p_hideHand();
		}
	}
	/**
	 * Only runs when unlocked with nothing picked; tiles keep their places while pairs of random
	 * tiles swap letters, so with an odd count one tile keeps its letter.
	 */
	public final void p_shuffle()
	{
		if(!this.m_isLocked && this.m_usedTiles.p_Size()<=0){
			if(this.m_tutorial!=null){
				this.m_tutorial.p_hideHand();
			}
			this.m_isLocked=true;
			c_ArrayList14WordAcross t_all=new c_ArrayList14WordAcross().m_ArrayList_new();
			t_all.p_AddAll(this.m_tiles);
			while(t_all.p_Size()>1){
				c_KeyboardTileWordAcross t_a=t_all.p_RemoveAt((int)Math.floor(bb_randomWordAcross.g_Rnd3((float)t_all.p_Size())));
				c_KeyboardTileWordAcross t_b=t_all.p_RemoveAt((int)Math.floor(bb_randomWordAcross.g_Rnd3((float)t_all.p_Size())));
				String t_tmp=t_a.p_letter2();
				t_a.p_letter(t_b.p_letter2());
				t_b.p_letter(t_tmp);
			}
			// Starts are staggered 50 ms apart, e.g. 0 to 300 for 7 tiles.
			int t_delay=0;
			int t_i=0;
			while(t_i<this.m_tiles.p_Size()){
				this.m_tiles.p_Get2(t_i).p_animate(500,t_delay);
				t_delay+=50;
				t_i=t_i+1;
			}
			// Input stays locked until the tile animations have finished
			p_addAction(new c_TimerActionWordAcross().m_TimerAction_new(t_delay-50+500,0,this,false));
			bb_directorWordAcross.g_soundManager.p_playSound(3,-1,1.0f);
		}
	}
	/**
	 * Only a timer action unlocks input; other actions are ignored.
	 */
	@Override
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_node)
	{
		if(bb_std_langWordAcross.as(c_TimerActionWordAcross.class, t_action)!=null){
			this.m_isLocked=false;
		}
	}
}
