/*
 * Holds app-wide lookup data in public static arrays and strings, with 22 entries in each array.
 * None of the fields is final, so a reassignment anywhere in the app is seen by every reader.
 */
package arrow.police.photomontage;

/**
 * Define static image resources, image URLs and names
 * that can be shared between Android classes.
 *
 */
public class Util {

	/**
	 * Drawable resource IDs resolved at compile time through R. The 22 entries match what
	 * ViewPagerAdapter reads from an array like this one: four per page on pages 0 to 4 and two on
	 * page 5, indices 0 through 21.
	 */
	public static int girlts[] = { R.drawable.img1ts, R.drawable.img2ts,
			R.drawable.img3ts, R.drawable.img4ts, R.drawable.img5ts,
			R.drawable.img6ts, R.drawable.img7ts, R.drawable.img8ts,
			R.drawable.img9ts, R.drawable.img10ts, R.drawable.img11ts, R.drawable.img12ts, R.drawable.img13ts,
			R.drawable.img14ts, R.drawable.img15ts, R.drawable.img16ts, R.drawable.img17ts,R.drawable.img18ts, R.drawable.img19ts,
			R.drawable.img20ts, R.drawable.img21ts, R.drawable.img22ts};
	
	/**
	 * A second set of 22 drawable IDs with the same numbering as girlts. An array shorter than 22
	 * passed to ViewPagerAdapter would throw ArrayIndexOutOfBoundsException when a page reads a
	 * missing index.
	 */
	public static int girls[] = { R.drawable.img1s, R.drawable.img2s,
			R.drawable.img3s, R.drawable.img4s, R.drawable.img5s,
			R.drawable.img6s, R.drawable.img7s, R.drawable.img8s,
			R.drawable.img9s, R.drawable.img10s, R.drawable.img11s, R.drawable.img12s,R.drawable.img13s,
			R.drawable.img14s, R.drawable.img15s, R.drawable.img16s, R.drawable.img17s, R.drawable.img18s, R.drawable.img19s,
			R.drawable.img20s, R.drawable.img21s, R.drawable.img22s };

	/**
	 * Image addresses as strings, one for each number from 1 to 22, in the same order as the
	 * drawable arrays.
	 */
	public static String girl[] = {"http://images.example/police_photo_montage/full_image/1.png","http://images.example/police_photo_montage/full_image/2.png","http://images.example/police_photo_montage/full_image/3.png","http://images.example/police_photo_montage/full_image/4.png","http://images.example/police_photo_montage/full_image/5.png",
			"http://images.example/police_photo_montage/full_image/6.png","http://images.example/police_photo_montage/full_image/7.png","http://images.example/police_photo_montage/full_image/8.png","http://images.example/police_photo_montage/full_image/9.png","http://images.example/police_photo_montage/full_image/10.png",
			"http://images.example/police_photo_montage/full_image/11.png","http://images.example/police_photo_montage/full_image/12.png","http://images.example/police_photo_montage/full_image/13.png","http://images.example/police_photo_montage/full_image/14.png","http://images.example/police_photo_montage/full_image/15.png",
			"http://images.example/police_photo_montage/full_image/16.png","http://images.example/police_photo_montage/full_image/17.png","http://images.example/police_photo_montage/full_image/18.png","http://images.example/police_photo_montage/full_image/19.png","http://images.example/police_photo_montage/full_image/20.png",
			"http://images.example/police_photo_montage/full_image/21.png","http://images.example/police_photo_montage/full_image/22.png"};

	/**
	 * Holds the same 22 addresses as girl, entry for entry. Changing one array does not change the
	 * other, since they are separate array objects.
	 */
	public static String girlt[] = {"http://images.example/police_photo_montage/full_image/1.png","http://images.example/police_photo_montage/full_image/2.png","http://images.example/police_photo_montage/full_image/3.png","http://images.example/police_photo_montage/full_image/4.png","http://images.example/police_photo_montage/full_image/5.png",
			"http://images.example/police_photo_montage/full_image/6.png","http://images.example/police_photo_montage/full_image/7.png","http://images.example/police_photo_montage/full_image/8.png","http://images.example/police_photo_montage/full_image/9.png","http://images.example/police_photo_montage/full_image/10.png",
			"http://images.example/police_photo_montage/full_image/11.png","http://images.example/police_photo_montage/full_image/12.png","http://images.example/police_photo_montage/full_image/13.png","http://images.example/police_photo_montage/full_image/14.png","http://images.example/police_photo_montage/full_image/15.png",
			"http://images.example/police_photo_montage/full_image/16.png","http://images.example/police_photo_montage/full_image/17.png","http://images.example/police_photo_montage/full_image/18.png","http://images.example/police_photo_montage/full_image/19.png","http://images.example/police_photo_montage/full_image/20.png",
			"http://images.example/police_photo_montage/full_image/21.png","http://images.example/police_photo_montage/full_image/22.png"};
	
	/**
	 * The app's name with spaces between the words.
	 */
	public static String app_name = "Police Photo Montage";
	
	/**
	 * The same words as app_name, with underscores in place of the spaces.
	 */
	public static String folder_name = "Police_Photo_Montage";

}
