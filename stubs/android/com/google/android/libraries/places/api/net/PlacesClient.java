// Stand-in for the Places SDK's PlacesClient (the real one needs Google's server): answers from PlaceList.
// A place matches when each word of the query starts a word of its name or address, case aside; places
// inside the location bias come first; at most five predictions, as the real service gives.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    @NonNull
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            @NonNull FindAutocompletePredictionsRequest request) {
        List<String> queryWords = words(request.query == null ? "" : request.query);
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        if (!queryWords.isEmpty()) {
            for (PlaceList.Entry place : PlaceList.PLACES) {
                if (!matches(queryWords, words(place.name + " " + place.address))) continue;
                boolean biased = request.locationBias == null || request.locationBias.contains(place.latLng);
                (biased ? inside : outside).add(new AutocompletePrediction(place.id));
            }
        }
        inside.addAll(outside);
        // The task comes back already complete, as does fetchPlace's, so its listeners run at
        // once, whereas the SDK's tasks complete only after the server answers.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(
                new ArrayList<>(inside.subList(0, Math.min(MAX_PREDICTIONS, inside.size())))));
    }

    @NonNull
    public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
        for (PlaceList.Entry place : PlaceList.PLACES) {
            if (place.id.equals(request.placeId)) {
                return Tasks.forResult(new FetchPlaceResponse(new Place(place.address, place.latLng, request.placeFields)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place " + request.placeId)));
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    private static boolean matches(List<String> queryWords, List<String> placeWords) {
        for (String queryWord : queryWords) {
            boolean found = false;
            for (String placeWord : placeWords) {
                if (placeWord.startsWith(queryWord)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }
}
