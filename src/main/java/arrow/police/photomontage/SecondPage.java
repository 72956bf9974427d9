/*
 * Shows a paged grid of picture thumbnails, lets the user pick one, and opens GesturesActivity
 * with the picked index, sometimes after an interstitial ad. onCreate picks a tablet or phone
 * layout and image array, sets up a banner and an interstitial when the ad flag is on, then binds
 * a ViewPager to a circle indicator. Each time a page is selected, its buttons get their image
 * backgrounds and click handlers. A click stores the index in next_activity, then either shows the
 * loaded interstitial, whose close handler opens the picture, or opens it at once.
 * requestNewInterstitial loads an ad at start and again after every close.
 */
package arrow.police.photomontage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bornander.math.viewpagerindicator.CirclePageIndicator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen for choosing one picture out of the img array, with back and more-apps buttons around the
 * pager.
 */
public class SecondPage extends Activity {
	
	/**
	 * Index of the most recently tapped picture. Every thumbnail handler writes it before showing
	 * the ad, and onAdClosed reads it later. If two taps happen before the ad closes, the later
	 * tap's index wins.
	 */
	int next_activity;
	 private InterstitialAd interstitial;
	 /**
	  * Drawable resource ids for the thumbnails, taken from Util in onCreate according to screen
	  * size. The page handlers read indices 0 through 21, so the chosen array needs at least 22
	  * entries.
	  */
	 int[] img;
	 private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Large and xlarge screens get the tab_second layout with Util.girlts. Every other size
		 // gets second with Util.girls.
		 if(isTablet(getApplicationContext()))
         {
			 setContentView(R.layout.tab_second);
			 img = Util.girlts;
         }
         else
         {
         setContentView(R.layout.second);
         img = Util.girls;
         }
		
		// Created whatever the ad flag says, so the isLoaded checks in the click handlers always
		// have an object. When ads are off it is never loaded, so every tap opens GesturesActivity
		// directly.
		mInterstitialAd = new InterstitialAd(this);
	
		if(arrowconst.isActive_adMob)
		{
			// Any exception during ad setup is swallowed. If it happens before the load request,
			// the interstitial gets no listener and stays unloaded, so taps fall back to opening
			// the picture directly.
			try{
		    // Create an ad.
		    AdView adView = new AdView(this);
		    // A smart banner adjusts its size to the screen width, so one ad unit fits both phone
		    // and tablet layouts.
		    adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setAdUnitId(arrowconst.BANNER_AD_PUB_ID);

		    // Add the AdView to the view hierarchy. The view will have no size
		    // until the ad is loaded.
		    RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
		    layout.addView(adView);

		    // Create an ad request.
		    AdRequest adRequest = new AdRequest.Builder().build();

		    // Start loading the ad in the background.
		    adView.loadAd(adRequest);
		    
				// After the interstitial is closed, load the next one and open the chosen picture.
				mInterstitialAd.setAdUnitId(arrowconst.INTRESTITIAL_AD_PUB_ID);
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// Requesting the next ad before leaving means a later tap, after the user
						// returns, may find an ad ready again.
						requestNewInterstitial();
						Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
						// next_activity is read when the ad closes, not when it was shown, so the
						// index sent is whichever thumbnail was tapped last.
						i.putExtra("im", next_activity);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);	
					}
				});
				requestNewInterstitial();
			
				}catch(Exception e){
					
				}
		}
		
		// Both buttons come from whichever layout was set above, so both layouts must contain
		// these ids.
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		ImageView btn_more = (ImageView) findViewById(R.id.btn_more);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes this screen and returns to the previous activity on the back stack.
				finish();
			}
		});
		btn_more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// First tries to open the link with any app that handles ACTION_VIEW for that URI.
				// ActivityNotFoundException means none matched directly, and the catch then
				// retries through a system chooser with no title.
				try {
					Intent viewIntent =
				            new Intent(Intent.ACTION_VIEW,
				                    Uri.parse(arrowconst.MORE_APPS_LINK));
				            startActivity(viewIntent);
				} catch (ActivityNotFoundException e) {
					Intent viewIntent =
				            new Intent(Intent.ACTION_VIEW,
				                    Uri.parse(arrowconst.MORE_APPS_LINK));
				            startActivity(Intent.createChooser(viewIntent, null));
					}
			}
		});
		
		// The adapter gets the same img array that the page handlers use for button backgrounds,
		// so pager content and thumbnails come from one source on both layouts.
		final ViewPagerAdapter adapter = new ViewPagerAdapter(img, SecondPage.this);
		final ViewPager myPager = (ViewPager) findViewById(R.id.myfivepanelpager);
		myPager.setAdapter(adapter);
		// Starts on the first page, position 0, which holds the buttons for indices 0 to 3.
		myPager.setCurrentItem(0);
		CirclePageIndicator mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
		// Binding the indicator to the pager keeps its dots in step with the current page. Page
		// changes are then observed through the indicator's listener below.
		mIndicator.setViewPager(myPager);
		// Listen for page selection changes through the indicator
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Scroll progress is not used; only the final selection matters here.
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int pos) {
				// Page pos holds the thumbnails for indices 4*pos to 4*pos+3. For example, pos 2
				// sets up btn9 to btn12 with img[8] to img[11]. The setup runs each time the page
				// is selected, so backgrounds and listeners are simply reassigned on every visit.
				switch (pos) {

				case 0:
                    final ImageView btn1 = (ImageView) findViewById(R.id.btn1);
                    final ImageView btn2 = (ImageView) findViewById(R.id.btn2);
                    final ImageView btn3 = (ImageView) findViewById(R.id.btn3);
                    final ImageView btn4 = (ImageView) findViewById(R.id.btn4);
                    
					// Backgrounds are set here instead of in the layout, so the same buttons can
					// show either the phone or the tablet image set.
					btn1.setBackgroundResource(img[0]);
					btn2.setBackgroundResource(img[1]);
                    btn3.setBackgroundResource(img[2]);
                    btn4.setBackgroundResource(img[3]);
					
                    btn1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                           
                        	// The index is stored before the branch so that the ad's close handler
                        	// knows which picture to open.
                        	next_activity = 0;
                        	// isLoaded is false when ads are disabled, when setup threw, or while
                        	// a load is still in progress. In each of those cases the else branch
                        	// opens the picture immediately.
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                           // The "im" extra carries the same number as next_activity, so the
                           // direct path and the after-ad path send GesturesActivity identical
                           // data.
                           i.putExtra("im", 0);
                           i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           // CLEAR_TOP makes Android remove any activities above an existing
                           // GesturesActivity in the task and bring that instance forward, instead
                           // of stacking a new copy on top.
                           startActivity(i);
							}
                        }
                    });

                    btn2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            
                        	next_activity = 1;
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
                        	Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 1);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
							}
                        }
                    });

                    btn3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            
                        	next_activity = 2;
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
                        	
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 2);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
							}
                        }
                    });

                    btn4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            
                        	next_activity = 3;
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
							
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 3);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
							}
                        }
                    });
					break;
				// Second page: btn5 to btn8 map to indices 4 to 7. For example, tapping btn6
				// stores 5 and sends "im" = 5.
				case 1:
					final ImageView btn5 = (ImageView) findViewById(R.id.btn5);
                    final ImageView btn6 = (ImageView) findViewById(R.id.btn6);
                    final ImageView btn7 = (ImageView) findViewById(R.id.btn7);
                    final ImageView btn8 = (ImageView) findViewById(R.id.btn8);

					// Reads img[4] to img[7], so the array must hold at least 8 entries by this
					// page.
					btn5.setBackgroundResource(img[4]);
					btn6.setBackgroundResource(img[5]);
                    btn7.setBackgroundResource(img[6]);
                    btn8.setBackgroundResource(img[7]);
                    
                    btn5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                           
                        	next_activity = 4;
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
							
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 4);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
						}
                        }
                    });

                    btn6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            
                        	next_activity = 5;
                        	if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
							
                        	
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 5);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
						}
                        }
                    });

                    btn7.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        	next_activity = 6;
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
                        	
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 6);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
						}
                        }
                    });

                    btn8.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            
                        	next_activity = 7;
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else{
							
                        	
                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                            i.putExtra("im", 7);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
						}
                        }
                    });
					
					break;
				// Third page: 4*2 = 8, so btn9 to btn12 cover indices 8 to 11.
				case 2:
					
					  final ImageView btn9 = (ImageView) findViewById(R.id.btn9);
					  final ImageView btn10 = (ImageView) findViewById(R.id.btn10);
					  final ImageView btn11 = (ImageView) findViewById(R.id.btn11);
					  final ImageView btn12 = (ImageView) findViewById(R.id.btn12);
					  
					  btn9.setBackgroundResource(img[8]);
					  btn10.setBackgroundResource(img[9]);
					  btn11.setBackgroundResource(img[10]);
					  btn12.setBackgroundResource(img[11]);
	                    
	                  
	                    btn9.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                         
	                        	next_activity = 8;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                         Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 8);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn10.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	next_activity = 9;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 9);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn11.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	// Third button on the third page, giving index 4*2+2 = 10.
	                        	next_activity = 10;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 10);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn12.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                          
	                        	next_activity = 11;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
							
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 11);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });
					
					
					break;
				// Fourth page: btn13 to btn16 cover indices 12 to 15, for example btn15 stores 14.
				case 3:
					    
                        final ImageView btn13 = (ImageView) findViewById(R.id.btn13);
                        final ImageView btn14 = (ImageView) findViewById(R.id.btn14);
                        final ImageView btn15 = (ImageView) findViewById(R.id.btn15);
                        final ImageView btn16 = (ImageView) findViewById(R.id.btn16);
                        
                        btn13.setBackgroundResource(img[12]);
                        btn14.setBackgroundResource(img[13]);
                        btn15.setBackgroundResource(img[14]);
                        btn16.setBackgroundResource(img[15]);
                      
                        btn13.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                              
                            	next_activity = 12;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
								
                            	
                               Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                                i.putExtra("im", 12);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
							}
                            }
                        });

                        btn14.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                               
                            	next_activity = 13;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
                            	
                            	
                               Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                                i.putExtra("im", 13);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
							}
                            }
                        });

                        btn15.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                               
                            	next_activity = 14;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
							
                            	
                               Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                                i.putExtra("im", 14);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
							}
                            }
                        });

                        btn16.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                              
                            	next_activity = 15;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
							
                            	
                               Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
                                i.putExtra("im", 15);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
							}
                            }
                        });
					
					break;
				// Fifth page: btn17 to btn20 cover indices 16 to 19.
				case 4:
					 final ImageView btn17 = (ImageView) findViewById(R.id.btn17);
	                    final ImageView btn18 = (ImageView) findViewById(R.id.btn18);
	                    final ImageView btn19 = (ImageView) findViewById(R.id.btn19);
	                    final ImageView btn20 = (ImageView) findViewById(R.id.btn20);

						btn17.setBackgroundResource(img[16]);
						btn18.setBackgroundResource(img[17]);
	                    btn19.setBackgroundResource(img[18]);
	                    btn20.setBackgroundResource(img[19]);
	                    
	                    btn17.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                           
	                        	
	                        	next_activity = 16;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 16);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn18.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	next_activity = 17;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 17);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn19.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	next_activity = 18;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 18);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn20.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	next_activity = 19;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 19);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });
					
					break;
				// Last page holds only two thumbnails, btn21 and btn22, with indices 20 and 21.
				// img[21] is therefore the highest index read anywhere.
				case 5:
					  final ImageView btn21 = (ImageView) findViewById(R.id.btn21);
	                    final ImageView btn22 = (ImageView) findViewById(R.id.btn22);
	                  

						btn21.setBackgroundResource(img[20]);
						btn22.setBackgroundResource(img[21]);
	                    
	                    
	                    
	                    btn21.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	next_activity = 20;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 20);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });

	                    btn22.setOnClickListener(new View.OnClickListener() {

	                        @Override
	                        public void onClick(View v) {
	                            
	                        	// 21 is the largest index any handler sends, so the extra always
	                        	// falls in 0 to 21.
	                        	next_activity = 21;
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
								} else{
	                        	
	                        	
	                           Intent i = new Intent(getApplicationContext(), GesturesActivity.class);
	                            i.putExtra("im", 21);
	                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                            startActivity(i);
							}
	                        }
	                    });
					break;

				// Positions beyond 5 get no button setup.
				default:
					break;
				}

			}

			// Drag and settle state changes are not used.
			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});
		
		
	}
	/**
	 * The system back key does the same thing as the back image button.
	 */
	@Override
	public void onBackPressed() {
	finish();
	
	}
	/**
	 * Builds a fresh request and starts loading it into the single shared interstitial. It is
	 * called once during setup and again after each close.
	 */
	private void requestNewInterstitial() {
		// The request carries a test-device entry before it is built. Loading runs asynchronously,
		// so isLoaded stays false until it finishes.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(
						"SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}
	/**
	 * Uses the context's current configuration, so the answer reflects the screen-size bucket, not
	 * pixel dimensions.
	 */
	public boolean isTablet(Context context) {
	    // The mask keeps the low size bits of screenLayout. For example, screenLayout 0x14 & 0x0F
	    // gives 4, so xlarge is true. 0x13 gives 3, which is large.
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    // Reads screenLayout a second time with the same mask and compares it with the large
	    // bucket.
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    // Either bucket counts as a tablet. Small, normal and undefined sizes return false and get
	    // the phone layout.
	    return (xlarge || large);
	}

}
