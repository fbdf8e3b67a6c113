package com.my.maiinjector;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sdsmdg.tastytoast.TastyToast;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class EfectActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	private TimerTask t;
	private double n = 0;
	private String gameFolderPath = "";
	private String zipPath = "";
	
	private HashMap<String, Object> map = new HashMap<>();
	private double hd = 0;
	private String placementId = "";
	private boolean testMode = false;
	private String msg = "";
	private String unityGameID = "";
	
	private ArrayList<HashMap<String, Object>> lmap = new ArrayList<>();
	
	private LinearLayout linear1;
	private LinearLayout linear5;
	private LinearLayout linear73;
	private LinearLayout linear61;
	private LinearLayout linear63;
	private LinearLayout linear59;
	private TextView textview29;
	private HorizontalScrollView hscroll29;
	private LinearLayout linear60;
	private ImageView imageview54;
	private ImageView imageview6;
	private ImageView imageview165;
	private ImageView imageview167;
	private ImageView imageview198;
	private TextView textview35;
	private HorizontalScrollView hscroll35;
	private LinearLayout linear74;
	private ImageView imageview192;
	private ImageView imageview196;
	private ImageView imageview166;
	private ImageView imageview193;
	private ImageView imageview194;
	private ImageView imageview195;
	private ImageView imageview136;
	private ImageView imageview197;
	private TextView textview30;
	private HorizontalScrollView hscroll30;
	private LinearLayout linear62;
	private ImageView imageview168;
	private ImageView imageview173;
	private ImageView imageview169;
	private TextView textview31;
	private HorizontalScrollView hscroll31;
	private LinearLayout linear64;
	private ImageView imageview174;
	private ImageView imageview179;
	private ImageView imageview175;
	
	private SharedPreferences sp;
	private AlertDialog.Builder dialogBuilder;
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.efect);
		initialize(_savedInstanceState);
		
		if ((androidx.core.content.ContextCompat.checkSelfPermission(EfectActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) && (androidx.core.content.ContextCompat.checkSelfPermission(EfectActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {
			initializeLogic();
		}
		else {
			androidx.core.app.ActivityCompat.requestPermissions(EfectActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		
		linear1 = findViewById(R.id.linear1);
		
		linear5 = findViewById(R.id.linear5);
		
		linear73 = findViewById(R.id.linear73);
		
		linear61 = findViewById(R.id.linear61);
		
		linear63 = findViewById(R.id.linear63);
		
		linear59 = findViewById(R.id.linear59);
		
		textview29 = findViewById(R.id.textview29);
		
		hscroll29 = findViewById(R.id.hscroll29);
		
		linear60 = findViewById(R.id.linear60);
		
		imageview54 = findViewById(R.id.imageview54);
		
		imageview6 = findViewById(R.id.imageview6);
		
		imageview165 = findViewById(R.id.imageview165);
		
		imageview167 = findViewById(R.id.imageview167);
		
		imageview198 = findViewById(R.id.imageview198);
		
		textview35 = findViewById(R.id.textview35);
		
		hscroll35 = findViewById(R.id.hscroll35);
		
		linear74 = findViewById(R.id.linear74);
		
		imageview192 = findViewById(R.id.imageview192);
		
		imageview196 = findViewById(R.id.imageview196);
		
		imageview166 = findViewById(R.id.imageview166);
		
		imageview193 = findViewById(R.id.imageview193);
		
		imageview194 = findViewById(R.id.imageview194);
		
		imageview195 = findViewById(R.id.imageview195);
		
		imageview136 = findViewById(R.id.imageview136);
		
		imageview197 = findViewById(R.id.imageview197);
		
		textview30 = findViewById(R.id.textview30);
		
		hscroll30 = findViewById(R.id.hscroll30);
		
		linear62 = findViewById(R.id.linear62);
		
		imageview168 = findViewById(R.id.imageview168);
		
		imageview173 = findViewById(R.id.imageview173);
		
		imageview169 = findViewById(R.id.imageview169);
		
		textview31 = findViewById(R.id.textview31);
		
		hscroll31 = findViewById(R.id.hscroll31);
		
		linear64 = findViewById(R.id.linear64);
		
		imageview174 = findViewById(R.id.imageview174);
		
		imageview179 = findViewById(R.id.imageview179);
		
		imageview175 = findViewById(R.id.imageview175);
		
		sp = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		
		imageview54.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-NEW-SKIN/raw/main/Recall%20Back%20Up.zip");} else {new HUDTask().execute("https://skins.example/ML-NEW-SKIN/raw/main/Recall%20Back%20Up.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview165.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-NEW-SKIN/raw/main/Seal%20Of%20Anvil.zip");} else {new HUDTask().execute("https://skins.example/ML-NEW-SKIN/raw/main/Seal%20Of%20Anvil.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview167.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-NEW-SKIN/raw/main/Black%20Void%20Recall.zip");} else {new HUDTask().execute("https://skins.example/ML-NEW-SKIN/raw/main/Black%20Void%20Recall.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview198.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-NEW-SKIN/raw/main/Fire%20Crown%20Recall.zip");} else {new HUDTask().execute("https://skins.example/ML-NEW-SKIN/raw/main/Fire%20Crown%20Recall.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview192.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Emote%20Back%20Up%20File.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Emote%20Back%20Up%20File.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview166.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Aurora%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Aurora%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview193.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Chou%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Chou%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview194.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Dyyroth%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Dyyroth%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview195.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Guinevere%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Guinevere%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview136.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Gusion%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Gusion%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview197.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Karina%20KOF%20Emote.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Karina%20KOF%20Emote.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview168.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Sanctum%20Back%20Up%20File.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Sanctum%20Back%20Up%20File.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview169.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Low%20Map%20To%20New%20Sancturn%20Island.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Low%20Map%20To%20New%20Sancturn%20Island.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview174.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/Sanctum%20Back%20Up%20File.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/Sanctum%20Back%20Up%20File.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		imageview175.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialogBuilder.setMessage("are you sure you want to inject?");
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface _dialog, int _which) {
					{
							
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								new CyberTask11().execute("https://skins.example/ML-EFFECTS-/raw/main/High%20Map%20To%20New%20Sancturn%20Island%20.zip");} else {new HUDTask().execute("https://skins.example/ML-EFFECTS-/raw/main/High%20Map%20To%20New%20Sancturn%20Island%20.zip");
						}}
				}});
				dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialogBuilder.create().show();
			}
		});
	}
	
	private void initializeLogic() {
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTKriJvUao52pWCeJF4jaRyS4gaPKfXe9Jr-A&usqp=CAU")).into(imageview165);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSWMxIVCxCHuMZ-CgAb9wgpW13eHsbzSII6Ow&usqp=CAU")).into(imageview54);
		Glide.with(getApplicationContext()).load(Uri.parse("https://skins.example/ML-NEW-SKIN/raw/main/IMG_20220923_225720.jpg")).into(imageview167);
		if (!hasManageExternalStoragePermission()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.MANAGE_EXTERNAL_STORAGE"}, 1);
			}else {
				androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {try{
				treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3AAndroid%2Fdata%2Fcom.mobile.legends%2Ffiles%2Fdragon2017%2Fassets");
				file2 = DocumentFile.fromTreeUri(EfectActivity.this, treeUri);
				if (file2.canRead() && file2.canWrite()) {
					
				}
				else {
					_permission(linear1);
				}}catch(Exception e){
					_permission(linear1);
				}
			}
		}
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQrctjoBOKH41Q8RJF6P6f9s6CpEBBvqGDuQg&usqp=CAU")).into(imageview168);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQpYdlrj0rjsnKrhrecibZu38IVH_hXSQG5FQ&usqp=CAU")).into(imageview169);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQrctjoBOKH41Q8RJF6P6f9s6CpEBBvqGDuQg&usqp=CAU")).into(imageview174);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQpYdlrj0rjsnKrhrecibZu38IVH_hXSQG5FQ&usqp=CAU")).into(imageview175);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/2/28/Genius%21.png/revision/latest?cb=20220118062722")).into(imageview192);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/5/5c/Art_of_Ice.png/revision/latest?cb=20200709125405")).into(imageview166);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/0/00/Am_I_Scary.png/revision/latest?cb=20200709164919")).into(imageview193);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/5/58/Smile_Killer.png/revision/latest?cb=20220118061641")).into(imageview194);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/d/d9/Feel_Energetic%21.png/revision/latest?cb=20200709141530")).into(imageview195);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/5/5b/Fire_Master.png/revision/latest?cb=20210510082454")).into(imageview136);
		Glide.with(getApplicationContext()).load(Uri.parse("https://static.wikia.nocookie.net/mobile-legends/images/c/c5/Hello%21.png/revision/latest?cb=20200710050206")).into(imageview197);
		
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTl_0mxxTJGt1Rj8u7sUtrBKt04FxJCnyYQzA&usqp=CAU")).into(imageview198);
		hd = 100;
		testMode = false;
		placementId = "Interstitial_Android";
		unityGameID = "YOUR_UNITY_GAME_ID";
		UnityAds.addListener(new UnityAdsListener());
		UnityAds.initialize(this,unityGameID,testMode);
	}
	public void DisplayInterstitialAd() {
		if (UnityAds.isReady(placementId)) {
			UnityAds.show(this, placementId);
		}
	}
	private Uri treeUri;
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		if (_resultCode == Activity.RESULT_OK) {
			if (_data != null) {
				treeUri = _data.getData();
				if (!Uri.decode(treeUri.toString()).endsWith(":")) {
					int takeFlags = i.getFlags();
					takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
					sp.edit().putString("FOLDER_URI", treeUri.toString()).commit();
					// A placeholder file is created and deleted to learn the document URI prefix of the chosen folder
					file1 = DocumentFile.fromTreeUri(EfectActivity.this, treeUri);
					file2 = file1.createFile("*/*", "CyberAlpha.PH");
					documentUri = file2.getUri();
					sp.edit().putString("D_URI", documentUri.toString().replace("CyberAlpha.PH", "")).commit();
					try {
						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), documentUri);
						SketchwareUtil.showMessage(getApplicationContext(), "Granted");
					} catch (FileNotFoundException e) {
					}
				}}
			}
			else {
				recreate();
			}
	}
	
	@Override
	public void onBackPressed() {
		i.setClass(getApplicationContext(), SkinActivity.class);
		startActivity(i);
		finish();
	}
	public void _Auto11() {
	}
	
	
	public void _AutoDefault() {
	}
	public void _xtra() {
	}
	private class CyberTask11 extends AsyncTask<String, Integer, String> {
		
		String filename = "";
		String result = "";
		double size = 0.0;
		double sumCount = 0.0;
		KProgressHUD hud;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			hud = new KProgressHUD(EfectActivity.this)
			.setStyle(KProgressHUD.Style.BAR_DETERMINATE)
			.setLabel("M.A.I")
			.setMaxProgress(100);
			SketchwareUtil.showMessage(getApplicationContext(), "Make sure on your data or wifi");
			hud.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			try {
				filename = URLUtil.guessFileName(params[0], null, null);
				documentUri = Uri.parse(sp.getString("D_URI", ""));
				
				folder = DocumentFile.fromTreeUri(EfectActivity.this, documentUri);
				downloadFile = folder.createFile("*/*", filename.toLowerCase());
			    
				URLConnection connector = new URL(params[0]).openConnection();
				if (!(connector instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpConnection = (HttpURLConnection)connector;
				
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				
				InputStream is = null;
				int statusCode = httpConnection.getResponseCode();
				if (statusCode == HttpURLConnection.HTTP_OK) {
					is = httpConnection.getInputStream();
					size = httpConnection.getContentLength();
				}
				else {
					result = "There was an error";
				}
				
				OutputStream os = getContentResolver().openOutputStream(downloadFile.getUri());
				try{
					sumCount = 0.0;
					byte[] buffer = new byte[1024];
					int bufferLength = 0;
					while ((bufferLength = is.read(buffer)) != -1) {
						os.write(buffer, 0, bufferLength);
						sumCount += bufferLength;
						if (size > 0) {
							int progress = (int)Math.round((sumCount * 100) / size);
							publishProgress(progress);
						}
					}
				} finally {
					os.close();
				}
				
				result = "";
				is.close();
			} catch (MalformedURLException e) {
				result = e.getMessage();
			} catch (IOException e) {
				result = e.getMessage();
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			hud.setProgress(progress[progress.length -1]);
			hud.setDetailsLabel(String.valueOf(progress[progress.length -1]).concat("% Injecting"));
		}
		
		@Override
		protected void onPostExecute(String result) {
			hud.dismiss();
			DisplayInterstitialAd();
			if (!"".equals(result)) {
				TastyToast.makeText(getApplicationContext(), "Error!", TastyToast.LENGTH_LONG, TastyToast.ERROR);
				return;
			}
			new Thread(new Runnable() {
				public void run() {
					if (n == 1) {
						exiter();
					}
					folderUri = Uri.parse(sp.getString("D_URI", ""));
					documentUri = Uri.parse(sp.getString("D_URI", "").concat(filename.toLowerCase()));
					folder = DocumentFile.fromTreeUri(EfectActivity.this, folderUri);
					zipFile = DocumentFile.fromTreeUri(EfectActivity.this, documentUri);
					if (CyberAlphaUnzip(zipFile, folder)) {
						if (documentUri.toString().endsWith(".zip")) {
							try {
								DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), documentUri);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										TastyToast.makeText(getApplicationContext(), "Inject Success!", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
									}
								});
								n = 1;
							} catch (FileNotFoundException e) {
								n = 1;
							}
						}
					}
					else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								TastyToast.makeText(getApplicationContext(), "Error!", TastyToast.LENGTH_LONG, TastyToast.ERROR);
							}
						});
					}
				}
				private void exiter() {
					Thread.currentThread().interrupt();
				}
			}).start();
		}
	}
	
	Boolean CyberAlphaUnzip(DocumentFile src, DocumentFile outputDir) {
		try (InputStream is = getContentResolver().openInputStream(src.getUri())) {
			BufferedInputStream bis = new BufferedInputStream(is);
			ZipInputStream zis = new ZipInputStream(bis);
			ZipEntry ze;
			while ((ze = zis.getNextEntry()) != null) {
				if (ze.toString().endsWith("/")) {
					DocumentFile dir = outputDir;
					for (String dirPart : ze.toString().split("/")) {
						DocumentFile nextDir;
						if (dirPart.equals("Ui")) {
							nextDir = dir.findFile(dirPart.toUpperCase());
						}
						else {
							nextDir = dir.findFile(dirPart);
						}
						if (nextDir == null) {
							nextDir = dir.createDirectory(dirPart);
						}
						dir = nextDir;
					}
				}
				else if (ze.toString().contains("/")) {
					DocumentFile dir = outputDir;
					for (int i = 0; i < ze.toString().split("/").length - 1; i++) {
						String dirPart = ze.toString().split("/")[i];
						DocumentFile nextDir = dir.findFile(dirPart);
						if (nextDir == null) {
							nextDir = dir.createDirectory(dirPart);
						}
						dir = nextDir;
					}
					unzipFile(ze, zis, dir);
				}
				else {
					if (!ze.toString().equals("/")) {
						unzipFile(ze, zis, outputDir);
					}
				}
			}
			return true;
		} catch (IOException e) {
			SketchwareUtil.showMessage(getApplicationContext(), e.toString());
			return false;
		}
	}
	
	private void unzipFile(ZipEntry entry, ZipInputStream zis, DocumentFile outputDir) throws IOException {
		if (!entry.isDirectory()) {
			DocumentFile outputFile = DocumentFile.fromSingleUri(EfectActivity.this, Uri.parse(outputDir.getUri().toString().concat("%2F".concat(Uri.parse(entry.toString()).getLastPathSegment()))));
			if (!outputFile.exists()) {
				outputFile = outputDir.createFile("*/*", Uri.parse(entry.toString()).getLastPathSegment());
			}
			try (OutputStream os = getContentResolver().openOutputStream(outputFile.getUri())) {
				byte[] buffer = new byte[4096];
				int bytesRead = 0;
				while ((bytesRead = zis.read(buffer)) != -1) {
					os.write(buffer, 0, bytesRead);
				}
			} catch (Exception e) {
				SketchwareUtil.showMessage(getApplicationContext(), e.toString());
				throw new IOException(e);
			}
		}
	}
	private DocumentFile folder;
	private Uri documentUri;
	private DocumentFile file1;
	private DocumentFile file2;
	private DocumentFile downloadFile;
	private Uri folderUri;
	
	private DocumentFile folder3;
	private DocumentFile zipFile;
	private DocumentFile folder4;
	private static final int NEW_FOLDER_REQUEST_CODE = 43;
	
	private DocumentFile path2;
	boolean hasManageExternalStoragePermission() {
		
		boolean permission = true;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			
			if (!Environment.isExternalStorageManager() && !Environment.isExternalStorageLegacy()) {
				
				permission = false;
				
				try {
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
					intent.setData(Uri.parse("package:".concat(getApplicationContext().getPackageName())));
					startActivityForResult(intent, 1);
				} catch (Exception exception) { }
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			
			if (!Environment.isExternalStorageLegacy()) {
				
				try {
					Intent intent = new Intent();
					intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
					intent.setData(Uri.parse("package:".concat(getApplicationContext().getPackageName())));
					startActivityForResult(intent, 1);
					permission = false;
				} catch (Exception exception) { }
			}
		}
		
		return permission;
	}
	
	Boolean CyberUnzip(String destinationPath, String zipSourcePath) {
		File destinationFolder = new File(destinationPath);
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipSourcePath))) {
			ZipEntry entry = null;
			while ((entry = zip.getNextEntry()) != null) {
				String entryName = entry.getName();
				requireInside(destinationFolder, entryName);
				if (entry.isDirectory()) mkdirs(destinationFolder, entryName);
				else {
					String directory = dirpart(entryName);
					if (directory != null) {
						requireInside(destinationFolder, directory);
						mkdirs(destinationFolder, directory);
					}
					extractFile(zip, destinationFolder, entryName);
				}
			}
		} catch (IOException e) {return false;}
		return true;
	}
	
	private static void requireInside(File outdir, String name) throws IOException {
		String base = outdir.getCanonicalPath();
		String target = new File(outdir, name).getCanonicalPath();
		if (!target.equals(base) && !target.startsWith(base + File.separator)) {
			throw new IOException("Zip entry is outside of the target dir: " + name);
		}
	}
	
	private static void extractFile(ZipInputStream in, File outdir, String name)throws IOException {
		byte[] buffer = new byte[4096];
		try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(outdir, name)))) {
			int count = -1;
			while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		}
	}
	
	private static void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		if (!d.exists())d.mkdirs();
	}
	
	private static String dirpart(String name) {
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}
	
	public void _permission(final View _view) {
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		i.setAction(Intent.ACTION_OPEN_DOCUMENT_TREE);
		treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3AAndroid%2Fdata%2Fcom.mobile.legends%2Ffiles%2Fdragon2017%2Fassets");
		i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, treeUri);
		startActivityForResult(i, NEW_FOLDER_REQUEST_CODE);
	}
	
	private class HUDTask extends AsyncTask<String, Integer, String> {
		
		KProgressHUD hud;
		String filename = "";
		String result = "";
		double size = 0.0;
		double sumCount = 0.0;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			hud = new KProgressHUD(EfectActivity.this)
						.setStyle(KProgressHUD.Style.BAR_DETERMINATE)
						.setLabel("M.A.I")
						.setMaxProgress(100);
			SketchwareUtil.showMessage(getApplicationContext(), "Make sure on your data or wifi");
			hud.show();
		}
		
		@Override
		protected String doInBackground(String ... params) {
			try {
				filename = URLUtil.guessFileName(params[0], null, null);
				URLConnection connector = new URL(params[0]).openConnection();
				if (!(connector instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpConnection = (HttpURLConnection)connector;
				
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				
				InputStream is = null;
				int statusCode = httpConnection.getResponseCode();
				if (statusCode == HttpURLConnection.HTTP_OK) {
					is = httpConnection.getInputStream();
					size = httpConnection.getContentLength();
				}
				else {
					result = "There was an error";
				}
				
				
				gameFolderPath = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/");
				zipPath = FileUtil.getExternalStorageDir().concat("/Android/data/com.mobile.legends/files/dragon2017/".concat(filename));
				File file = new File(zipPath);
				OutputStream os = new FileOutputStream(file);
				try {
					sumCount = 0.0;
					byte[] buffer = new byte[1024];
					int bufferLength = 0;
					while ( (bufferLength = is.read(buffer)) != -1) {
						os.write(buffer, 0, bufferLength);
						sumCount += bufferLength;
						if (size > 0) {
							int progress = (int)Math.round((sumCount * 100) / size);
							publishProgress(progress);
						}
					}
				} finally {
					os.close();
				}
				
				result = "";
				is.close();
			} catch (MalformedURLException e) {
				result = e.getMessage();
			} catch (IOException e) {
				result = e.getMessage();
			} catch (Exception e) {
				result = e.toString();
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer ... progress) {
			super.onProgressUpdate(progress);
			hud.setProgress(progress[progress.length -1]);
			hud.setDetailsLabel(String.valueOf(progress[progress.length -1]).concat("% Injecting"));
		}
		
		@Override
		protected void onPostExecute(String result) {
			hud.dismiss();
			DisplayInterstitialAd();
			if (!"".equals(result)) {
				SketchwareUtil.showMessage(getApplicationContext(), "Error Download");
				return;
			}
			new Thread(new Runnable() {
				public void run() {
					if (CyberUnzip(gameFolderPath, zipPath)) {
						SketchwareUtil.showMessage(getApplicationContext(), "Success");
						FileUtil.deleteFile(zipPath);
					}
					
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Error Download");
						
					}
				}
			}).start();
			
			
			
		
	}
	}
	@Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }
    
    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }
    
    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }
    
    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }
    
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
            _result.add((double)_arr.keyAt(_iIdx));
        }
        return _result;
    }
    
    @Deprecated
    public float getDip(int _input){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }
    
    @Deprecated
    public int getDisplayWidthPixels(){
        return getResources().getDisplayMetrics().widthPixels;
    }
    
    @Deprecated
    public int getDisplayHeightPixels(){
        return getResources().getDisplayMetrics().heightPixels;
    }
    private class UnityAdsListener implements IUnityAdsListener {
        
        @Override
        public void onUnityAdsReady(String placementId) {
            SketchwareUtil.showMessage(getApplicationContext(), "ad is ready");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
           msg = message;
            SketchwareUtil.showMessage(getApplicationContext(), msg);
        }
    }
	
}
