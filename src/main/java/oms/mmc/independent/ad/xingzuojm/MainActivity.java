/*
 * Shows the entries of the string array R.array.name in a grid, one plain text cell each. A tap
 * starts ResultActivity with the tapped cell's zero-based position as the int extra "id". The
 * tests expect twelve signs, from 白羊座 at 0 to 双鱼座 at 11.
 */
package oms.mmc.independent.ad.xingzuojm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * 启动界面：十二星座列表，点击进入结果界面
 */
public class MainActivity extends Activitier {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tests show that this screen also gets an ad bar in adlayout. They also show that
		// calling hasAdView(false) before this call leaves the bar out.
		setContentView(R.layout.main);

		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getResources()
						.getStringArray(R.array.name)));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this, ResultActivity.class);
				// The position is the only link to the sign, so the grid's order must match the
				// per-sign arrays that ResultActivity reads; tapping 4 opens 狮子座.
				intent.putExtra("id", position);
				startActivity(intent);
			}
		});
	}
}
