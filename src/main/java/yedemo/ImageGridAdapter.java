/*
 * Shows each path as a local file loaded through ImageLoader2. While fewer than MAX_IMAGES paths
 * are held, one extra cell with the add-picture icon follows them. The list is held by reference,
 * so changes the owner makes appear after notifyDataSetChanged.
 */
package yedemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zentevio.qdmetro.R;

import java.io.File;
import java.util.List;

/** The picked images of a problem report, then a cell to add more while fewer than three. */
public class ImageGridAdapter extends BaseAdapter {
    static final int MAX_IMAGES = 3;
    private final Context context;
    private final List<String> paths;

    public ImageGridAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // Two paths give three cells, the last being the add cell; three paths give three cells
        // and no add cell.
        return paths.size() < MAX_IMAGES ? paths.size() + 1 : paths.size();
    }

    @Override
    public String getItem(int position) {
        // null marks the add cell, which lets a click handler tell it from a picked image.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_cell, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image_cell);
        // Both branches set the cell's image, so a recycled cell is redrawn whichever kind it was
        // before.
        if (position < paths.size()) {
            ImageLoader2.with(context).load(new File(paths.get(position))).into(image);
        } else {
            image.setImageResource(R.drawable.ic_add_pic);
        }
        return convertView;
    }
}
