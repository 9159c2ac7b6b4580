/*
 * Plays one sound clip in step with a frame animation: the play button builds a fresh player and
 * starts both, while the stop button or the clip's end stops both. Only one of the play and stop
 * buttons is shown and enabled at a time, and they swap on each transition. A share button opens a
 * chooser for a plain-text message, and an ad banner is loaded on create.
 */
package com.velvanor.tasbeehtarawee;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Playing extends Activity implements View.OnClickListener,
		MediaPlayer.OnCompletionListener {
	AnimationDrawable frameAnimation;
	ImageButton btnplay, btnstop;
	ImageButton btnshare;

	ImageView animation;
	AnimationS dsound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animview);
		
		  AdView adView = this.findViewById(R.id.adView);
		    
		  AdRequest adRequest = new AdRequest.Builder()
          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
          .build();
	    adView.loadAd(adRequest);
		btnshare=findViewById(R.id.share);
		
		btnshare.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
					        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					        sharingIntent.setType("text/plain");
					        String shareSub = "Insert Subject Here";
					        String shareBody = "DownLoad today this app from here http://play.google.com/store/apps/details?id=com.velvanor.tasbeehtarawee";
					        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
					        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					       
					        startActivity(Intent.createChooser(sharingIntent, "Insert share chooser title here"));
						}
		});
		
		animation = findViewById(R.id.animation);
		btnplay = findViewById(R.id.btplay);
		btnstop = findViewById(R.id.stop);
		// Stop starts hidden and disabled, so it can only be pressed after play has created
		// dsound.
		btnstop.setVisibility(View.INVISIBLE);
		btnplay.setEnabled(true);
		btnstop.setEnabled(false);

		btnplay.setOnClickListener(this);
		btnstop.setOnClickListener(this);

		// The background must be set from the animation resource before it can be cast to
		// AnimationDrawable and kept for start and stop.
		animation.setBackgroundResource(R.anim.tasbeeh);
		frameAnimation = (AnimationDrawable) animation.getBackground();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btplay:
			// Each press builds a new player, so any earlier one is released first to free its
			// resources.
			if (dsound != null) dsound.release();
			dsound = new AnimationS(this, R.raw.tasbeehdua);
			// Routes the clip's end to onCompletion, which resets the buttons the same way stop
			// does.
			dsound.mpsound.setOnCompletionListener(this);
			
			frameAnimation.start();

			dsound.startsound();
			btnplay.setEnabled(false);
			btnplay.setVisibility(View.INVISIBLE);
			btnstop.setVisibility(View.VISIBLE);
			btnstop.setEnabled(true);

			break;
		case R.id.stop:
			frameAnimation.stop();
			dsound.stopsound();
			btnplay.setVisibility(View.VISIBLE);
			btnplay.setEnabled(true);
			btnstop.setEnabled(false);
			btnstop.setVisibility(View.INVISIBLE);

			break;
		}

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		frameAnimation.stop();
		dsound.stopsound();

		btnplay.setVisibility(View.VISIBLE);
		btnplay.setEnabled(true);
		btnstop.setEnabled(false);
		btnstop.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onBackPressed() {
		// If play was never pressed, dsound is null; the exception is caught so the back
		// navigation in super still runs.
		try {
			frameAnimation.stop();
			dsound.stopsound();
			dsound.release();

		}

		catch (Exception e) {

			e.printStackTrace();

		}
		super.onBackPressed();
	}
	
	

}
