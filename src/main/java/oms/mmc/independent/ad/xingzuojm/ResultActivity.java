/*
 * Shows one entry's details from parallel string-array resources, picked by the integer "id" extra
 * of the launching intent. onCreate sets the framed layout and tries to apply a background from a
 * skin package. It then loads all the arrays before initViews reads them, so that order matters. A
 * spinner and its button switch between the general view, which fills seven fields, and five
 * single-text views shown in other. The share button opens a web page through ToWebViewTools.
 */
package oms.mmc.independent.ad.xingzuojm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import oms.mmc.independent.ad.xingzuojm.util.SkinTools;
import oms.mmc.independent.webviewtools.ToWebViewTools;

public class ResultActivity extends Activitier {

	private RelativeLayout layout;
	private Spinner select_sp;
	private Button select_bt;

	private TextView title, date, shstar, xingge, other, shuxing, fuhao,
			daibiao, qingren;

	private String[] titles, names, dates, shStars, sxs, fhs, daibiaos, qrs,
			storys, mans, womans, loves, peiduis, gxs;

	private int id;
	
	private Button share_bt;
	private StringBuffer sb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is requested before setContentView, because window features must be set before any
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This goes through Activitier, so f_result sits above the ad banner unless
		// hasAdView(false) was called first.
		setContentView(R.layout.f_result);

		layout = (RelativeLayout) findViewById(R.id.main_layout);

		// 显示主题
		try {
			// The theme is applied only when a non-empty package name comes back. Any exception,
			// such as a missing file, is logged, and the screen keeps its own background.
			String change_theme = SkinTools.getSkinPackageByFile();
			if (change_theme != null && !"".equals(change_theme)) {
				changeTheme(change_theme);
			}

		} catch (Exception e) {
			Log.i("a", "no this file");
			e.printStackTrace();
		}

		// 获取数据
		getXZData();
		// 初始化View
		initViews();
	}

	/**
	 * 设置主题
	 * */
	private void changeTheme(String theme) {
		try {
			// The drawable is looked up in the other package's resources with this app's
			// R.drawable.back_nor id, so the skin package must hold a drawable at that same id. A
			// missing package is caught and printed.
			Context skin_Context = createPackageContext(theme,
					Context.CONTEXT_IGNORE_SECURITY);
			layout.setBackgroundDrawable(skin_Context.getResources()
					.getDrawable(R.drawable.back_nor));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getXZData() {
		// 取得id，主要决定星座
		id = getIntent().getExtras().getInt("id");

		// titles is indexed by spinner position, not by id.
		titles = getResources().getStringArray(R.array.select);
		dates = getResources().getStringArray(R.array.date);
		names = getResources().getStringArray(R.array.name);
		shStars = getResources().getStringArray(R.array.shStar);
		sxs = getResources().getStringArray(R.array.sx);
		fhs = getResources().getStringArray(R.array.fh);
		daibiaos = getResources().getStringArray(R.array.db);
		qrs = getResources().getStringArray(R.array.qr);
		gxs = getResources().getStringArray(R.array.gx);
		storys = getResources().getStringArray(R.array.story);
		mans = getResources().getStringArray(R.array.man);
		womans = getResources().getStringArray(R.array.woman);
		loves = getResources().getStringArray(R.array.love);
		peiduis = getResources().getStringArray(R.array.peidui);
	}

	// 初始化View
	public void initViews() {
		title = (TextView) findViewById(R.id.title);
		date = (TextView) findViewById(R.id.date_result);
		shstar = (TextView) findViewById(R.id.shstar_result);
		shuxing = (TextView) findViewById(R.id.shuxing_result);
		fuhao = (TextView) findViewById(R.id.xzfh_result);
		daibiao = (TextView) findViewById(R.id.daibiao_result);
		qingren = (TextView) findViewById(R.id.qingren_result);
		xingge = (TextView) findViewById(R.id.xgtd_result);
		other = (TextView) findViewById(R.id.other_result);

		// The title is the entry name followed by the heading of the first spinner item; for id 3
		// it is names[3] + titles[0].
		title.setText(names[id] + titles[0]);
		date.setText(dates[id]);
		shstar.setText(shStars[id]);
		shuxing.setText(sxs[id]);
		fuhao.setText(fhs[id]);
		daibiao.setText(daibiaos[id]);
		qingren.setText(qrs[id]);
		xingge.setText(gxs[id]);
		// The first view starts in the same state as case 0 below: seven fields filled and other
		// hidden.
		other.setVisibility(View.GONE);

		// Spinner
		select_sp = (Spinner) findViewById(R.id.select_sp);
		// The adapter is built from the same array as titles, so spinner position p maps to
		// titles[p] and to case p in the switch.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.select,
						R.layout.shengchen_my_normal_spinner_item_style);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		select_sp.setAdapter(adapter);
		select_bt = (Button) findViewById(R.id.select_bt);
		select_bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The position is read only when the button is clicked, so changing the spinner
				// alone does nothing on screen.
				int position = select_sp.getSelectedItemPosition();
				title.setText(names[id] + titles[position]);
				// Positions above 5 only change the title. Case 0 hides other, as the first
				// view does.
				switch (position) {
				// This refills and shows the seven fields, which undoes the GONE set by cases 1 to
				// 5.
				case 0:// 通用模式
					date.setText(dates[id]);
					shstar.setText(shStars[id]);
					shuxing.setText(sxs[id]);
					fuhao.setText(fhs[id]);
					daibiao.setText(daibiaos[id]);
					qingren.setText(qrs[id]);
					xingge.setText(gxs[id]);

					date.setVisibility(View.VISIBLE);
					shstar.setVisibility(View.VISIBLE);
					shuxing.setVisibility(View.VISIBLE);
					fuhao.setVisibility(View.VISIBLE);
					daibiao.setVisibility(View.VISIBLE);
					qingren.setVisibility(View.VISIBLE);
					xingge.setVisibility(View.VISIBLE);
					other.setVisibility(View.GONE);

					break;
				// Cases 1 to 5 hide the seven fields and show one text in other: storys, mans,
				// womans, loves and peiduis for positions 1 to 5.
				case 1:// 故事模式
					date.setVisibility(View.GONE);
					shstar.setVisibility(View.GONE);
					shuxing.setVisibility(View.GONE);
					fuhao.setVisibility(View.GONE);
					daibiao.setVisibility(View.GONE);
					qingren.setVisibility(View.GONE);
					xingge.setVisibility(View.GONE);
					other.setVisibility(View.VISIBLE);
					other.setText(storys[id]);
					break;
				case 2:// 他眼中的你-男性
					date.setVisibility(View.GONE);
					shstar.setVisibility(View.GONE);
					shuxing.setVisibility(View.GONE);
					fuhao.setVisibility(View.GONE);
					daibiao.setVisibility(View.GONE);
					qingren.setVisibility(View.GONE);
					xingge.setVisibility(View.GONE);
					other.setVisibility(View.VISIBLE);
					other.setText(mans[id]);
					break;
				case 3:// 他眼中的你-女性
					date.setVisibility(View.GONE);
					shstar.setVisibility(View.GONE);
					shuxing.setVisibility(View.GONE);
					fuhao.setVisibility(View.GONE);
					daibiao.setVisibility(View.GONE);
					qingren.setVisibility(View.GONE);
					xingge.setVisibility(View.GONE);
					other.setVisibility(View.VISIBLE);
					other.setText(womans[id]);
					break;
				case 4:// 星座恋爱方式
					date.setVisibility(View.GONE);
					shstar.setVisibility(View.GONE);
					shuxing.setVisibility(View.GONE);
					fuhao.setVisibility(View.GONE);
					daibiao.setVisibility(View.GONE);
					qingren.setVisibility(View.GONE);
					xingge.setVisibility(View.GONE);
					other.setVisibility(View.VISIBLE);
					other.setText(loves[id]);
					break;
				case 5:// 完美伴侣
					date.setVisibility(View.GONE);
					shstar.setVisibility(View.GONE);
					shuxing.setVisibility(View.GONE);
					fuhao.setVisibility(View.GONE);
					daibiao.setVisibility(View.GONE);
					qingren.setVisibility(View.GONE);
					xingge.setVisibility(View.GONE);
					other.setVisibility(View.VISIBLE);
					other.setText(peiduis[id]);
					break;
				}
			}
		});
		
		
		//分享按钮
		share_bt=(Button)findViewById(R.id.share);
		// Nothing from the screen is passed on. vistWeb sends only the language string and fixed
		// constants.
		share_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					vistWeb();
			}
		});
	}
	
	/**
	 * Collects the text of each VISIBLE field, one per line, in the order date, fuhao, shstar,
	 * shuxing, daibiao, qingren, xingge, other. The general view gives seven lines, and every
	 * other view gives only other's text. The buffer is rebuilt on each call.
	 */
	public void getMess(){
		sb = new StringBuffer();
		if(date.getVisibility()==View.VISIBLE){
			sb.append(date.getText().toString()).append("\n");
		}
		if(fuhao.getVisibility()==View.VISIBLE){
			sb.append(fuhao.getText().toString()).append("\n");
		}
		if(shstar.getVisibility()==View.VISIBLE){
			sb.append(shstar.getText().toString()).append("\n");
		}
		if(shuxing.getVisibility()==View.VISIBLE){
			sb.append(shuxing.getText().toString()).append("\n");
		}
		if(daibiao.getVisibility()==View.VISIBLE){
			sb.append(daibiao.getText().toString()).append("\n");
		}
		if(qingren.getVisibility()==View.VISIBLE){
			sb.append(qingren.getText().toString()).append("\n");
		}
		if(xingge.getVisibility()==View.VISIBLE){
			sb.append(xingge.getText().toString()).append("\n");
		}
		if(other.getVisibility()==View.VISIBLE){
			sb.append(other.getText().toString()).append("\n");
		}
	}
	//分享接口
	public void vistWeb(){
		// The language value comes from the yuyan string resource, so it can differ between
		// resource configurations.
		String language=getResources().getString(R.string.yuyan);
		ToWebViewTools.vistWeb(ResultActivity.this, language, ToWebViewTools.XIAZAILJ,
				ToWebViewTools.DULIBAN, ToWebViewTools.AD);
	}

}
