// The places the stand-in Places client knows: a dozen made-up places in and around one US town
// (about lat 42.73, lng -84.55), where the replacement server's listings lie too.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

final class PlaceList {
    static final class Entry {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;

        Entry(String id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = new LatLng(latitude, longitude);
        }
    }

    static final List<Entry> PLACES = Arrays.asList(
            new Entry("place-01", "Cedar Street Market", "420 Cedar Street, Lansing, MI 48912, USA", 42.7292, -84.5436),
            new Entry("place-02", "Riverside Park", "1200 River Street, Lansing, MI 48906, USA", 42.7521, -84.5583),
            new Entry("place-03", "Capitol Square", "100 Capitol Avenue, Lansing, MI 48933, USA", 42.7335, -84.5555),
            new Entry("place-04", "Old Town Commons", "1230 Turner Street, Lansing, MI 48906, USA", 42.7470, -84.5530),
            new Entry("place-05", "Maple Grove Apartments", "815 Maple Street, Lansing, MI 48915, USA", 42.7380, -84.5720),
            new Entry("place-06", "Elm Hill Elementary School", "2301 Elm Road, Lansing, MI 48910, USA", 42.7105, -84.5510),
            new Entry("place-07", "Westside Library", "3015 Saginaw Avenue, Lansing, MI 48915, USA", 42.7365, -84.5890),
            new Entry("place-08", "Eastgate Plaza", "3100 Eastgate Drive, East Lansing, MI 48823, USA", 42.7360, -84.5040),
            new Entry("place-09", "Riverbend City Offices", "500 Riverbend Drive, Lansing, MI 48933, USA", 42.7310, -84.5500),
            new Entry("place-10", "Pine Lake Golf Course", "4200 Pine Lake Road, Holt, MI 48842, USA", 42.6520, -84.5170),
            new Entry("place-11", "Sycamore Creek Trailhead", "1800 Sycamore Drive, Lansing, MI 48910, USA", 42.7000, -84.5400),
            new Entry("place-12", "Willow Bend Shopping Center", "5600 Willow Bend Boulevard, Lansing, MI 48911, USA", 42.6780, -84.5800));

    private PlaceList() {
    }
}
