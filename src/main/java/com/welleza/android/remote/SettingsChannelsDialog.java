/*
 * Full-screen dialog for editing the "custom" channel set, working in two modes that share one
 * RecyclerView. Position mode lists channel slots in a five-column grid. Tapping a slot stores
 * that channel and switches to image mode, a two-column grid of every entry in Channels.IMAGES.
 * Choosing an image saves it to the stored channel, while the first entry removes the channel, and
 * either way the dialog returns to position mode. Showing the dialog selects and loads the custom
 * set with true, and dismissing it reloads with false.
 */
package com.welleza.android.remote;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsChannelsDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    private final ImageButton button;
    private final RecyclerView recyclerView;
    private final PositionsAdapter positionsAdapter;
    private final GridLayoutManager positionsManager;
    private final ImagesAdapter imagesAdapter;
    private final GridLayoutManager imagesManager;
    private final TextView title;

    /**
     * The slot picked in position mode. Image mode writes to it, so image mode is only entered
     * after a slot has been tapped.
     */
    private Channel channel;

    SettingsChannelsDialog(Context context) {
        super(context);
        setContentView(R.layout.settings_channels_dialog);
        setOnDismissListener(this);
        title = findViewById(R.id.channels_dialog_title);
        button = findViewById(R.id.channels_dialog_button);
        button.setOnClickListener(this);
        recyclerView = findViewById(R.id.channels_dialog_recycler_view);
        recyclerView.setHasFixedSize(true);
        positionsAdapter = new PositionsAdapter();
        // Adapters and managers are built once and swapped in by the two mode methods, which also
        // reset the scroll to the top.
        positionsManager = new GridLayoutManager(context, 5);
        imagesAdapter = new ImagesAdapter();
        imagesManager = new GridLayoutManager(context, 2);
    }

    private void setModePositions() {
        title.setText(R.string.settings_channels_position);
        recyclerView.setAdapter(positionsAdapter);
        recyclerView.setLayoutManager(positionsManager);
        positionsManager.scrollToPosition(0);
    }

    private void setModeImages() {
        title.setText(R.string.settings_channels_channel);
        recyclerView.setAdapter(imagesAdapter);
        recyclerView.setLayoutManager(imagesManager);
        imagesManager.scrollToPosition(0);
    }

    @Override
    public void show() {
        super.show();
        //noinspection ConstantConditions
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Selects and loads the custom set before the adapter is attached, so the first bind reads
        // its channels.
        Channels.select("custom");
        Channels.load(true);
        setModePositions();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reloads channels with false on any dismissal, whether from the button or otherwise.
        Channels.load(false);
    }

    private class PositionsAdapter extends RecyclerView.Adapter<PositionsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_channels_dialog_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Channel channel = Channels.getChannel(position);
            // A slot counts as assigned when its image is not the ch_ drawable. Assigned slots get
            // an opaque white background, and the rest a nearly transparent one.
            boolean assigned = channel.getImage() != R.drawable.ch_;
            holder.textView.setTextColor(0xFFAAAAAA);
            holder.textView.setBackgroundColor(assigned ? 0xFFFFFFFF : 0x07FFFFFF);
            // noinspection ResourceType
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, channel.getImage(), 0, 0);
            holder.textView.setText(channel.getPosition());
        }

        @Override
        public int getItemCount() {
            return Channels.count();
        }

        private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            final TextView textView;

            ViewHolder(TextView textView) {
                super(textView);
                this.textView = textView;
                this.textView.setLines(1);
                this.textView.setMaxLines(1);
                this.textView.setGravity(Gravity.CENTER);
                this.textView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Remembers the tapped channel for ImagesAdapter's click handler, then swaps the
                // grid to the image list.
                channel = Channels.getChannel(getAdapterPosition());
                setModeImages();
            }
        }
    }

    private class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

        /**
         * Read when the adapter is created in the dialog constructor, so the dialog's context is
         * already available.
         */
        private final String labelEmpty = getContext().getString(R.string.settings_channels_empty);
        private final String labelGeneric = getContext().getString(R.string.settings_channels_generic);

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_channels_dialog_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The first two entries use fixed labels, "empty" and "generic". Every later index is
            // named by Channels.getImageName, and the drawable always comes from IMAGES at the
            // same index.
            if (position == 0) {
                holder.textView.setText(labelEmpty);
            } else if (position == 1) {
                holder.textView.setText(labelGeneric);
            } else {
                holder.textView.setText(Channels.getImageName(position));
            }
            holder.textView.setBackgroundColor(0xFFFFFFFF);
            // noinspection ResourceType
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, Channels.IMAGES[position], 0, 0);
        }

        @Override
        public int getItemCount() {
            return Channels.IMAGES.length;
        }

        private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            final TextView textView;

            ViewHolder(TextView textView) {
                super(textView);
                this.textView = textView;
                this.textView.setLines(2);
                this.textView.setMaxLines(2);
                this.textView.setGravity(Gravity.CENTER);
                this.textView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int index = getAdapterPosition();
                // Index 0 clears the name and removes the channel. Any other valid index stores
                // that image and saves the channel. A negative position (no adapter position)
                // changes nothing but still goes back to position mode.
                if (index == 0) {
                    channel.setName("");
                    Channels.remove(channel);
                } else if (index > 0) {
                    channel.setImage(Channels.IMAGES[index]);
                    Channels.save(channel);
                }
                setModePositions();
            }
        }
    }
}
