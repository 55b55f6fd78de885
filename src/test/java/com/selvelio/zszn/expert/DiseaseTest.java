/*
 * Walks the pest and disease library, either from the home tile or by opening it directly. The
 * first test waits for the three category rows, opens a crop, filters its list with the third top
 * tab and checks the article intent. The second drives the search box and its result panel.
 */
package com.selvelio.zszn.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.activitys.DiseaseListActivityy;
import com.selvelio.zszn.ui.activitys.DiseaseTwoListActivity;
import com.selvelio.zszn.ui.activitys.WebFxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 97: the pest and disease library, by crop category or by search, and its articles. */
public class DiseaseTest extends ExpertGround {

    @Test
    public void aCropOfACategoryListsItsDiseasesAndPestsAndOpensAnArticle() {
        MainActivity main = home();
        main.findViewById(R.id.rl_disease).performClick();
        DiseaseListActivityy library = next(main, DiseaseListActivityy.class);
        RecyclerView all = library.findViewById(R.id.ll_list_class_all);
        // Rows load from the server asynchronously, so each list is awaited until it holds the
        // expected count before any row is read.
        await(() -> rows(all) == 3);
        assertEquals("粮食作物", text(row(all, 1).findViewById(R.id.tv_item_title)));
        // Row 1 is a category whose nested list lv_item_list holds its crops, and the first crop
        // in it is clicked.
        row(row(all, 1).findViewById(R.id.lv_item_list), 0).performClick();

        DiseaseTwoListActivity crop = next(library, DiseaseTwoListActivity.class);
        assertEquals("小麦", text(crop.findViewById(R.id.tv_disease_name)));
        RecyclerView list = crop.findViewById(R.id.lv_list);
        await(() -> rows(list) == 2);
        // The third top tab narrows the two listed entries down to one, and that entry's article
        // is then opened.
        crop.findViewById(R.id.tv_top_title_3).performClick();
        assertEquals(1, rows(list));
        assertEquals("蚜虫", text(row(list, 0).findViewById(R.id.tv_name)));
        row(list, 0).performClick();
        Intent article = shadowOf(crop).getNextStartedActivity();
        assertEquals(WebFxActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("蚜虫", article.getStringExtra("title"));
        // The article page receives the entry's name as title and a url that ends in its id query.
        assertEquals(true, article.getStringExtra("url").endsWith("?id=2"));
    }

    @Test
    public void theSearchFindsCropsByPartOfTheirNameAndHidesWhenEmptied() {
        login();
        DiseaseListActivityy library = Robolectric.buildActivity(DiseaseListActivityy.class).setup().get();
        RecyclerView all = library.findViewById(R.id.ll_list_class_all);
        await(() -> rows(all) == 3);
        EditText input = library.findViewById(R.id.et_input);
        input.setText("麦");
        assertEquals(View.VISIBLE, library.findViewById(R.id.ll_search_lay).getVisibility());
        RecyclerView hits = library.findViewById(R.id.ll_list_class_search);
        assertEquals(2, rows(hits)); // planted, it stands under 当前种植 and under its category
        row(hits, 1).performClick();
        // Opening the second hit passes the crop's id to the next screen as the string extra ID.
        assertEquals("1", next(library, DiseaseTwoListActivity.class).getIntent().getStringExtra("ID"));
        // Input that is only whitespace counts as empty, so the search panel is hidden again.
        input.setText("  ");
        assertEquals(View.GONE, library.findViewById(R.id.ll_search_lay).getVisibility());
    }
}
