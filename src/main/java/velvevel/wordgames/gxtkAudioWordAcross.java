/*
 * Plays sound effects on 32 logical channels over one Android SoundPool, and plays music through a
 * single MediaPlayer. Each channel stores its state, stream id, rate, pan and volume, so settings
 * made while silent apply to the next PlaySample. Suspend and Resume pause and restart active
 * sounds without changing the stored states, so the same sounds continue afterwards. OnDestroy
 * stops the active streams and releases the pool.
 */
package velvevel.wordgames;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudioWordAcross
{
	static class gxtkChannel
	{
		int state=0;	//0=initial, 1=playing, 2=paused
		int stream;	//stream id returned by the sound pool
		float rate=1;
		float pan;
		float volume=1;
	}

	SoundPool pool;
	gxtkChannel[] channels=new gxtkChannel[32];
	BBWordAcrossAndroidGame game;

	//Music uses a single MediaPlayer, so only one music file plays at a time
	MediaPlayer music;
	int musicState=0;
	
	float musicVolume=1;

	gxtkAudioWordAcross()
	{
		game=BBWordAcrossAndroidGame.AndroidGame();

		pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );
		
		for( int i=0;i<32;++i ) channels[i]=new gxtkChannel();
	}

	void OnDestroy(){
		for( int i=0;i<32;++i ) {
			gxtkChannel chan=channels[i];
			if( chan.state!=0 ) pool.stop( chan.stream );
		}
		pool.release();
		pool=null;
	}
	
	int Suspend(){
		if( musicState==1 ) music.pause();
		for( int i=0;i<32;++i ) {
			gxtkChannel chan=channels[i];
			if( chan.state==1 ) pool.pause( chan.stream );
		}
		return 0;
	}
	
	int Resume(){
		if( musicState==1 ) music.start();
		for( int i=0;i<32;++i ) {
			gxtkChannel chan=channels[i];
			if( chan.state==1 ) pool.resume( chan.stream );
		}
		return 0;
	}
	
	boolean LoadSample__UNSAFE__( gxtkSampleWordAcross sample,String path ){

		//gc native resources...
		gxtkSampleWordAcross.FlushDiscarded( pool );
		
		// A sound id of 0 from LoadSound is treated as a failed load, and LoadSample then returns
		// null.
		int sound=game.LoadSound( path,pool );
		if( sound==0 ) return false;
		
		sample.SetSound( sound );
		
		return true;
	}
	
	gxtkSampleWordAcross LoadSample( String path )
	{
		gxtkSampleWordAcross sample=new gxtkSampleWordAcross();
		
		if( LoadSample__UNSAFE__( sample,path ) ) return sample;
		
		return null;
	}
	
	int PlaySample( gxtkSampleWordAcross sample,int channel,int flags ){
		gxtkChannel chan=channels[channel];
		if( chan.state!=0 ) pool.stop( chan.stream );
		// Pan splits the volume between right and left: pan 0 at volume 1 gives 0.5 each side; pan
		// 1 gives right 1, left 0; pan -1 gives left 1.
		float r=(chan.pan*0.5f+0.5f)*chan.volume;
		float l=chan.volume-r;
		// Flag bit 1 asks for endless looping, which SoundPool expresses as loop count -1.
		int loop=(flags&1)!=0 ? -1 : 0;
		chan.stream=pool.play( sample.sound,l,r,0,loop,chan.rate );
		// A stream id of 0 means the play call failed, so the state is not set to playing.
		if( chan.stream!=0 ) chan.state=1;
		return 0;
	}
	
	int StopChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}
	
	int PauseChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}
	
	int ResumeChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}
	
	int ChannelState( int channel ){
		return -1;
	}
	
	int SetVolume( int channel,float volume ){
		gxtkChannel chan=channels[channel];
		chan.volume=volume;
		// With no stream yet, the value is only stored and applies at the next PlaySample.
		if( chan.stream!=0 ){
			float r=(chan.pan*0.5f+0.5f)*chan.volume;
			pool.setVolume( chan.stream,chan.volume-r,r );
		}
		return 0;
	}

	int SetPan( int channel,float pan ){
		gxtkChannel chan=channels[channel];
		chan.pan=pan;
		if( chan.stream!=0 ){
			float r=(chan.pan*0.5f+0.5f)*chan.volume;
			pool.setVolume( chan.stream,chan.volume-r,r );
		}
		return 0;
	}
	
	int SetRate( int channel,float rate ){
		gxtkChannel chan=channels[channel];
		chan.rate=rate;
		if( chan.stream!=0 ){
			pool.setRate( chan.stream,chan.rate );
		}
		return 0;
	}

	int PlayMusic( String path,int flags ){
		// Any current music is stopped and released first, because only one MediaPlayer is kept.
		StopMusic();

	    music=game.OpenMedia( path );
		if( music==null ) return -1;
		
		music.setLooping( (flags&1)!=0 );		
		// The stored music volume is applied here, so SetMusicVolume calls made while no music
		// plays still take effect.
		music.setVolume( musicVolume,musicVolume );
		music.start();

		musicState=1;
		return 0;
	}

	int StopMusic(){
		if( musicState!=0 ){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}
	
	int PauseMusic(){
		// Pausing is skipped if the track has already ended by itself.
		if( musicState==1 && music.isPlaying() ){
			music.pause();
			musicState=2;
		}
		return 0;
	}
	
	int ResumeMusic(){
		if( musicState==2 ){
			music.start();
			musicState=1;
		}
		return 0;
	}
	
	int MusicState(){
		// Music that finished without looping is detected here, stopped and released, so state 0
		// is reported.
		if( musicState==1 && !music.isPlaying() ) StopMusic();
		return musicState;
	}

	int SetMusicVolume( float volume ){
		if( musicState!=0 ) music.setVolume( volume,volume );
		musicVolume=volume;
		return 0;
	}
}
