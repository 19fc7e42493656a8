/*
 * Scrollable list of channels that can show as a four-column grid or a single-column list, with
 * every row read from the static Channels store by position. Releasing a touch on a row hands that
 * channel's name and key codes to the RemoteListener, which decides what to do with them. The mode
 * flag is read at bind time, so the same adapter and holders serve both layouts. Each time the
 * view is made visible, the rows rebind and the list scrolls back to the top.
 */
package com.welleza.android.remote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RemoteChannelsView extends RecyclerView {

    private final ChannelsAdapter channelsAdapter;
    private final GridLayoutManager gridLayoutManager;
    private final LinearLayoutManager listLayoutManager;

    private RemoteListener remoteListener;
    private boolean isGrid;

    public RemoteChannelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
        channelsAdapter = new ChannelsAdapter();
        setAdapter(channelsAdapter);
        // Both managers are built once and swapped in by setGridMode and setListMode, so each
        // keeps its own scroll state.
        gridLayoutManager = new GridLayoutManager(context, 4);
        listLayoutManager = new LinearLayoutManager(context);
        // Grid is the default: only the exact stored value "list" picks list mode, and a null
        // value gives grid because equals is called on the literal.
        isGrid = !"list".equals(App.getRemote());
        setLayoutManager(isGrid ? gridLayoutManager : listLayoutManager);
    }

    public void setRemoteListener(RemoteListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    public void setGridMode() {
        // Set the flag before swapping managers, so rows bound during the new layout read the new
        // mode.
        isGrid = true;
        setLayoutManager(gridLayoutManager);
    }

    public void setListMode() {
        isGrid = false;
        setLayoutManager(listLayoutManager);
    }

    @Override
    public void setVisibility(int value) {
        // Rebinds every row and scrolls both managers to the top, whichever one is active, so the
        // view opens on the first channel even if the Channels data changed while it was hidden.
        if (value == View.VISIBLE) {
            channelsAdapter.notifyDataSetChanged();
            gridLayoutManager.scrollToPosition(0);
            listLayoutManager.scrollToPosition(0);
        }
        super.setVisibility(value);
    }

    private class ChannelsAdapter extends RecyclerView.Adapter<ViewHolder> {

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.channels_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Channel channel = Channels.getChannel(position);
            if (isGrid) {
                // Uses the custom label when it is non-empty, otherwise the display name, below
                // the position number. For example, position 5 with an empty label and display
                // name "News" gives "5\nNews".
                String label = channel.getPosition() + "\n" + (!channel.getLabel().isEmpty() ? channel.getLabel() : channel.getDisplayName());
                holder.textView.setText(label);
                holder.textView.setGravity(Gravity.CENTER_HORIZONTAL);
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, channel.getImage(), 0, 0);
                holder.textView.setMaxLines(2);
                holder.textView.setEllipsize(null);
                holder.textView.setTypeface(Typeface.DEFAULT);
                // Both branches set every text property, because recycled holders may still carry
                // the other mode's styling.
                holder.textView.setTextColor(0x88000000);
            } else {
                String label = channel.getPosition() + "       " + (!channel.getLabel().isEmpty() ? channel.getLabel() : channel.getDisplayName());
                holder.textView.setText(label);
                holder.textView.setGravity(Gravity.CENTER_VERTICAL);
                // Spacer drawable on the left and channel image on the right, where the grid shows
                // the image above the text.
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.channels_item_spacer, 0, channel.getImage(), 0);
                holder.textView.setMaxLines(1);
                holder.textView.setEllipsize(TextUtils.TruncateAt.END);
                holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
                holder.textView.setTextColor(0x88000000);
            }
        }

        @Override
        public int getItemCount() {
            return Channels.count();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements OnTouchListener {

        TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
            // Holders are recycled, so the alpha starts at full opacity and is restored after each
            // touch.
            this.textView.setAlpha(1f);
            this.textView.setOnTouchListener(this);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Handles touches directly instead of using click listeners: down and move dim the row
            // slightly, up fires the channel, and other actions undo the dimming.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    textView.setAlpha(0.95f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    if (remoteListener != null) {
                        // Looks up the channel by the holder's current adapter position at release
                        // time, not by the position it was bound at.
                        Channel channel = Channels.getChannel(getAdapterPosition());
                        remoteListener.onRemoteKey(channel.getName(), channel.getKeycodes());
                    }
                    textView.setAlpha(1f);
                    return true;
                }
                default: {
                    textView.setAlpha(1f);
                    // Returning false for other actions, such as cancel, lets the event pass on.
                    return false;
                }
            }
        }
    }
}
