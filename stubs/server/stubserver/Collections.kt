// Replacement server: collections of listings, with their comments and collaborators.
package stubserver

import java.time.LocalDateTime

fun Backend.collectionRoutes(): Map<String, Route> = mapOf(
    "collections/collectionsCells" to { c ->
        val who = contactOf(c)
        val all = who?.let { collectionsOf(it.id) }.orEmpty()
        mapOf(
            "collectionCells" to all.filter { it.creator != who?.id }.map { collectionCell(c, it, who) },
            "myCollectionCells" to all.filter { it.creator == who?.id }.map { collectionCell(c, it, who) },
            "messageCells" to if (all.isNotEmpty()) emptyList() else listOf(mapOf("N" to "VPOneColumnTableViewCell",
                "V1" to "You have no collections yet. Save a listing to a collection from its details.", "A1" to 0, "CH" to "60"))
        )
    },
    "collections/collectionPickerCells" to { c ->
        val who = contactOf(c)
        val header = mapOf("C" to "VPOneColumnTableViewCell", "N" to "VPOneColumnTableViewCell", "V1" to "**Save to a collection**", "A1" to 0)
        mapOf("cells" to listOf(header) + who?.let { collectionsOf(it.id) }.orEmpty().map { col ->
            mapOf("C" to "PACollectionPickerCell", "N" to col.name, "V1" to col.name, "MSC_CD_COLLECTION" to col.id,
                "PHOTO" to coverPhoto(c, col), "CGC" to col.comments.size)
        })
    },
    "collections/editCollectionCells" to this::editCollectionCells,
    "collections/createCollection" to { c ->
        val who = accounts[c.p("MSC_CD_CONTACTCREATOR")] ?: contactOf(c)
        val name = c.p("MSC_NM_COLLECTION")
        if (who == null || name.isEmpty()) mapOf("OK" to "NO")
        else Collection(newId(), name, who.id).also { it.description = c.p("MSC_DS_DESCRIPTION"); collections[it.id] = it }
            .let { mapOf("OK" to "YES", "MSC_CD_COLLECTION" to it.id) }
    },
    "collections/updateCollection" to { c ->
        val col = memberCollection(c, "MSC_CD_COLLECTION")
        col?.apply {
            c.p("MSC_NM_COLLECTION").takeIf { it.isNotEmpty() }?.let { name = it }
            if (c.params.containsKey("MSC_DS_DESCRIPTION")) description = c.p("MSC_DS_DESCRIPTION")
            updated = LocalDateTime.now()
        }
        mapOf("OK" to if (col != null) "YES" else "NO")
    },
    "collections/deleteCollection" to { c ->
        val col = memberCollection(c, "MSC_CD_COLLECTION")?.takeIf { it.creator == contactOf(c)?.id || contactOf(c) == null }
        if (col != null) collections.remove(col.id)
        mapOf("OK" to if (col != null) "YES" else "NO")
    },
    "collections/addListingToCollection" to { c ->
        val col = memberCollection(c, "MSCL_CD_COLLECTION", "MSC_CD_COLLECTION")
        val id = c.p("MSCL_CD_MLS", "cd_MLS")
        val ok = col != null && listings.containsKey(id)
        if (ok && id !in col!!.listings) { col.listings += id; col.updated = LocalDateTime.now() }
        mapOf("OK" to if (ok) "YES" else "NO")
    },
    "collections/collectionCount" to { c -> mapOf("count" to (contactOf(c)?.let { collectionsOf(it.id).size } ?: 0), "status" to "OK") },
    "collections/collectionListingsCells" to { c ->
        val col = memberCollection(c, "MSC_CD_COLLECTION")
        listingsResponse(c, contactOf(c), col?.listings.orEmpty(), mapOf("MSC_NM_COLLECTION" to (col?.name ?: "")))
    },
    "collections/fetchCollectionComments" to { c ->
        val col = memberCollection(c, "MSCGC_CD_COLLECTION", "MSC_CD_COLLECTION")
        mapOf("collectionName" to (col?.name ?: ""), "collectionComments" to col?.comments.orEmpty().map { cm ->
            val a = accounts[cm.contact]
            mapOf("MSCGC_CD_COLLECTION" to col!!.id, "MSCGC_CD_CONTACT" to cm.contact, "MSCGC_DS_COMMENT" to cm.text,
                "MSCGC_DT_CREATED" to cm.created.format(stampFmt), "CC_FIRSTNAME" to (a?.first ?: ""), "CC_LASTNAME" to (a?.last ?: ""),
                "CE_EMAIL" to (a?.email ?: ""))
        })
    },
    "collections/addCollectionComment" to { c ->
        val col = memberCollection(c, "MSCGC_CD_COLLECTION", "MSC_CD_COLLECTION")
        val who = contactOf(c)
        val text = c.p("MSCGC_DS_COMMENT")
        val ok = col != null && who != null && text.isNotEmpty()
        if (ok) { col!!.comments += Comment(who!!.id, text, LocalDateTime.now()); col.updated = LocalDateTime.now() }
        mapOf("OK" to if (ok) "YES" else "NO")
    },
    "collections/invitePersonCells" to { _ ->
        mapOf("cells" to listOf(
            mapOf("N" to "VPTwoValueEditTableViewCell", "C" to "VPTwoValueEditTableViewCell", "PH1" to "First Name*", "PH2" to "Last Name*", "KEYS" to mapOf("CC_FIRSTNAME" to "V1", "CC_LASTNAME" to "V2"), "CH" to "50"),
            mapOf("N" to "VPSingleValueEditTableViewCell", "C" to "VPSingleValueEditTableViewCell", "PH1" to "E-mail*", "KEYS" to mapOf("CE_EMAIL" to "V"), "CH" to "50"),
            mapOf("N" to "VPSingleButtonTableViewCell", "C" to "VPSingleButtonTableViewCell", "BT" to "Invite", "BA" to "inviteNewPerson:", "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60")
        ))
    },
    "collections/addCollaborator" to { c ->
        val col = memberCollection(c, "MSCC_CD_COLLECTION", "MSC_CD_COLLECTION")
        val email = c.p("CE_EMAIL")
        val ok = col != null && email.contains("@")
        if (ok && col!!.collaborators.none { it.email.equals(email, true) }) {
            val existing = accountByEmail(email)
            col.collaborators += Collaborator(existing?.id ?: "", email, c.p("FNAME").ifEmpty { existing?.first ?: "" },
                c.p("LNAME").ifEmpty { existing?.last ?: "" }, if (existing != null) "Active" else "Invited")
        }
        mapOf("OK" to if (ok) "YES" else "NO")
    }
)

/** The collection a request names, when the requesting contact (if any is known) belongs to it. */
fun Backend.memberCollection(c: Call, vararg keys: String): Collection? {
    val col = collections[c.p(*keys)] ?: return null
    val who = contactOf(c) ?: return col
    return col.takeIf { it.creator == who.id || it.collaborators.any { m -> m.contact == who.id } }
}

fun Backend.coverPhoto(c: Call, col: Collection) = col.listings.firstNotNullOfOrNull { listings[it] }?.let { listingPhotos(c, it).first() }
    ?: photoUrl(c, "collection-${col.id}.jpg")

fun Backend.collectionCell(c: Call, col: Collection, who: Account?): Map<String, Any?> = linkedMapOf(
    "N" to "PACollectionCell", "C" to "PACollectionCell", "MSC_CD_COLLECTION" to col.id,
    "A" to if (col.creator == who?.id) "editExistingCollection:" else "viewExistingCollection:",
    "V1" to "**${col.name}**<br>${col.listings.size} home${if (col.listings.size == 1) "" else "s"}",
    "PHOTO" to coverPhoto(c, col), "CGC" to col.comments.size, "CH" to "120",
    "DT_C" to col.created.format(stampFmt), "DT_LU" to col.updated.format(stampFmt),
    "PB" to "Created by ${accounts[col.creator]?.fullName ?: ""}", "PR" to "${col.collaborators.size} collaborator${if (col.collaborators.size == 1) "" else "s"}",
    "listings" to col.listings.mapNotNull { listings[it] }.map { listingCell(c, it, who) },
    "cells" to emptyList<Any>()
)

fun Backend.editCollectionCells(c: Call): Map<String, Any?> {
    val who = accounts[c.p("MSC_CD_CONTACTCREATOR")] ?: contactOf(c)
    val col = collections[c.p("MSC_CD_COLLECTION")]?.takeIf { who == null || collectionsOf(who.id).contains(it) }
    val rows = mutableListOf<List<Map<String, Any?>>>(
        listOf(mapOf("N" to "VPSingleValueEditTableViewCell", "C" to "VPSingleValueEditTableViewCell", "PH1" to "Collection name*", "V1" to (col?.name ?: ""), "CH" to "50")),
        listOf(mapOf("N" to "PACollaboratorCell", "C" to "PACollaboratorCell", "V1" to "Collaborators", "collaborators" to (col?.let { collaboratorsOf(it) } ?: emptyList()))),
        listOf(mapOf("N" to "PAAddCollaboratorsTableViewCell", "C" to "PAAddCollaboratorsTableViewCell", "BT" to "Invite someone", "BA" to "inviteNewPerson:")),
        listOf(mapOf("N" to "PAAddPropertiesTableViewCell", "C" to "PAAddPropertiesTableViewCell", "BT" to "Add homes from your favourites", "BA" to "addProperties:"))
    )
    col?.listings?.mapNotNull { listings[it] }?.forEach { l ->
        rows += listOf(mapOf("N" to "ListingTableViewCell", "C" to "ListingTableViewCell", "cd_MLS" to l.id, "V1" to "${l.address}, ${l.city}", "V2" to money(l.price)))
    }
    return linkedMapOf("MSC_CD_COLLECTION" to (col?.id ?: ""), "MSC_NM_COLLECTION" to (col?.name ?: ""), "MSC_DS_DESCRIPTION" to (col?.description ?: ""),
        "cells" to rows, "listings" to col?.listings.orEmpty().mapNotNull { listings[it] }.map { listingCell(c, it, who) })
}
