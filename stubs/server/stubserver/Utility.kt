// Replacement server: the bootstrap document, the mortgage defaults, and HERE's discover call.
package stubserver

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun Backend.utilityRoutes(): Map<String, Route> = mapOf(
    // The app defaults; MC_APP_URL names this server's own mortgage document.
    "utility/plistToJson" to { c -> bootstrap.mapValues { (_, v) -> v.str().replace("{BASE}", c.base) } },
    "utility/mortgageDefaults" to { _ -> mortgage }
)

/** Great-circle distance in metres. */
fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * r * asin(sqrt(a))
}

private fun stem(w: String) = w.lowercase().removeSuffix("s").removeSuffix("e")

/**
 * HERE's GET /v1/discover?at=lat,lng&q=text: the places near the point whose category or name matches the
 * text, nearest first, in the shape the app's HERE models read.
 */
fun Backend.discover(params: Map<String, String>): Map<String, Any?> {
    val at = params["at"].orEmpty().split(",").mapNotNull { it.trim().toDoubleOrNull() }
    // A missing or unreadable at gives an empty item list in this stub, whereas HERE's discover
    // rejects a request that has no search position with an error.
    if (at.size < 2) return mapOf("items" to emptyList<Any>())
    val words = params["q"].orEmpty().split(Regex("[^A-Za-z]+")).filter { it.length > 2 }.map(::stem)
    val limit = params["limit"]?.toIntOrNull() ?: 20
    val items = places.map { it to distanceMeters(at[0], at[1], it["lat"].num(), it["lng"].num()) }
        .filter { (p, d) ->
            val hay = (p["category"].str() + " " + p["title"].str()).split(" ").map(::stem)
            d < 15_000 && (words.isEmpty() || words.any { w -> hay.any { it.startsWith(w) || w.startsWith(it) && it.length > 3 } })
        }
        .sortedBy { it.second }.take(limit)
        .map { (p, d) ->
            val label = "${p["title"].str()}, ${p["address"].str()}, ${p["city"].str()}, MI ${p["zip"].str()}, United States"
            val contacts = mutableMapOf<String, Any?>()
            if (p["phone"].str().isNotEmpty()) contacts["phone"] = listOf(mapOf("value" to p["phone"].str()))
            if (p["web"].str().isNotEmpty()) contacts["www"] = listOf(mapOf("value" to p["web"].str()))
            // Every place gets a fixed Michigan, United States address here, while HERE fills
            // these fields from each place's real location.
            linkedMapOf(
                "title" to p["title"].str(), "id" to "here:pds:place:${p["id"].str()}", "language" to "en", "resultType" to "place",
                "address" to mapOf("label" to label, "countryCode" to "USA", "countryName" to "United States", "stateCode" to "MI",
                    "state" to "Michigan", "city" to p["city"].str(), "street" to p["address"].str().substringAfter(" "),
                    "postalCode" to p["zip"].str(), "houseNumber" to p["address"].str().substringBefore(" ")),
                "position" to mapOf("lat" to p["lat"].num(), "lng" to p["lng"].num()),
                "access" to listOf(mapOf("lat" to p["lat"].num(), "lng" to p["lng"].num())),
                "distance" to d.toInt(),
                "categories" to listOf(mapOf("id" to p["category"].str().lowercase().replace(' ', '-'), "name" to p["category"].str())),
                "contacts" to if (contacts.isEmpty()) emptyList() else listOf(contacts)
            )
        }
    return mapOf("items" to items)
}
