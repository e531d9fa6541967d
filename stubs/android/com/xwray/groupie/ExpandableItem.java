// Stand-in for Groupie's ExpandableItem (not served here): a header item that is told its ExpandableGroup.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
