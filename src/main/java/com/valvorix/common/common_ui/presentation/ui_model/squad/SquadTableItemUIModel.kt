/*
 * Squad table row for one player: name, image, jersey number, season flags, stat items,
 * nationalities and display switches, plus private height, weight, injury and background values.
 * It is a plain class with hand-written equals, hashCode and toString that cover all eighteen
 * constructor properties, including the private ones, so two rows are equal only when every field
 * matches. Injury status is exposed read-only through isInjured, while height, weight and
 * backgroundType are used only in equality, hashing and the string form.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

class SquadTableItemUIModel(
    val itemId: String,
    val firstName: String,
    val secondName: String,
    val image: String,
    val jerseyNumber: String,
    val showIsNewThisSeason: Boolean,
    val showHasLeftThisSeason: Boolean,
    private val height: String,
    private val weight: String,
    private val injured: Boolean,
    val items: List<StatItemUIModel>,
    val nationalities: List<NationalityUIModel>,
    private val backgroundType: BackgroundType?,
    val clubName: String,
    val showClubName: Boolean,
    val showNationality: Boolean,
    val showSecondName: Boolean,
    val tableItemOrderType: TableItemOrderType
) : FeedItem(itemId) {
    /**
     * Read-only view of the private injured flag; outside code can read the status but not the
     * backing property.
     */
    val isInjured: Boolean
        get() = injured

    /**
     * Compares fields one at a time and returns false at the first mismatch; items and
     * nationalities use list equality, so their element models' equals decides those checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SquadTableItemUIModel) return false

        if (itemId != other.itemId) return false
        if (firstName != other.firstName) return false
        if (secondName != other.secondName) return false
        if (image != other.image) return false
        if (jerseyNumber != other.jerseyNumber) return false
        if (showIsNewThisSeason != other.showIsNewThisSeason) return false
        if (showHasLeftThisSeason != other.showHasLeftThisSeason) return false
        if (height != other.height) return false
        if (weight != other.weight) return false
        if (injured != other.injured) return false
        if (items != other.items) return false
        if (nationalities != other.nationalities) return false
        if (backgroundType != other.backgroundType) return false
        if (clubName != other.clubName) return false
        if (showClubName != other.showClubName) return false
        if (showNationality != other.showNationality) return false
        if (showSecondName != other.showSecondName) return false
        if (tableItemOrderType != other.tableItemOrderType) return false

        return true
    }

    /**
     * Combines the same fields as equals, multiplying by 31 before each add so equal rows always
     * hash alike; a field added to equals must be added here too to keep that contract.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + secondName.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + jerseyNumber.hashCode()
        result = 31 * result + showIsNewThisSeason.hashCode()
        result = 31 * result + showHasLeftThisSeason.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + injured.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + nationalities.hashCode()
        // The nullable background adds 0 when absent, so a null backgroundType does not throw.
        result = 31 * result + (backgroundType?.hashCode() ?: 0)
        result = 31 * result + clubName.hashCode()
        result = 31 * result + showClubName.hashCode()
        result = 31 * result + showNationality.hashCode()
        result = 31 * result + showSecondName.hashCode()
        result = 31 * result + tableItemOrderType.hashCode()
        return result
    }

    /**
     * Prints every field, including the private height, weight and injury values, and labels
     * itemId as id.
     */
    override fun toString(): String {
        return "SquadTableItemUIModel(id=$itemId, firstName=$firstName, secondName=$secondName, image=$image, jerseyNumber=$jerseyNumber, showIsNewThisSeason=$showIsNewThisSeason, showHasLeftThisSeason=$showHasLeftThisSeason, height=$height, weight=$weight, injured=$injured, items=$items, nationalities=$nationalities, backgroundType=$backgroundType, clubName=$clubName, showClubName=$showClubName, showNationality=$showNationality, showSecondName=$showSecondName, tableItemOrderType=$tableItemOrderType)"
    }
}
