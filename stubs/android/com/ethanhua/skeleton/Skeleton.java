// Stand-in for com.ethanhua.skeleton.Skeleton: fills a RecyclerView with rows of a placeholder layout until hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Left at 0 unless load() is called, unlike the library, which falls back to its own default row
 * layout.
 */
public class Skeleton {
    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int layout) {
            this.layout = layout;
            return this;
        }

        // The rows are drawn as the placeholder layout defines them; there is no shimmer to colour.
        public Builder color(@ColorRes int color) {
            return this;
        }

        public SkeletonScreen show() {
            Screen screen = new Screen(recyclerView, adapter, layout);
            screen.show();
            return screen;
        }
    }

    private static class Screen implements SkeletonScreen {
        private static final int ROWS = 10;
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter<?> adapter;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> placeholder;

        Screen(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int layout) {
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            // These rows do not shimmer, unlike the library's default, which animates a shimmer
            // over each placeholder row.
            placeholder = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return ROWS;
                }
            };
        }

        @Override
        public void show() {
            recyclerView.setAdapter(placeholder);
        }

        @Override
        public void hide() {
            recyclerView.setAdapter(adapter);
        }
    }
}
