/*
 * Tree adapter for comments. getItemType maps CommentInfo nodes to type 0 and CommentHfInfo nodes
 * to type 1, and the constructor registers RootNodeProvider as a full-span provider for type 0.
 * Tapping a type-0 row expands or collapses that node's children.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CommentHfInfo;
import com.selvelio.zszn.http.entitys.CommentInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ComentAdapter extends BaseNodeAdapter {
    public ComentAdapter() {
        addFullSpanNodeProvider(new RootNodeProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof CommentInfo) {
            return 0;
        } else if (baseNode instanceof CommentHfInfo) {
            return 1;
        }
        return -1;
    }

    public class RootNodeProvider extends BaseNodeProvider {


        @Override
        public int getItemViewType() {
            // Must match the value that getItemType returns for CommentInfo, or those rows find no
            // provider.
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment_lay;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
            // position is the row's index in the adapter's flattened list, and expandOrCollapse
            // uses it to find the node whose children are shown or hidden.
            getAdapter().expandOrCollapse(position);
        }
    }
}
