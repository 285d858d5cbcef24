/*
 * Describes one plan level for display: its title, description, feature list, plan enum, a color
 * value and the billing period the user has picked. Only the selected period is observable, and
 * changing it notifies data binding so that bound views refresh. Equality, hashing and the text
 * form read every field, so all of them, the selection included, must be assigned first or the
 * lateinit reads throw.
 */
package a24me.veltaza.mvvm.model.veltazaBusiness

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class VeltazaBusinessTier: BaseObservable() {
    
    lateinit var title: String
        private set

    lateinit var features: List<VeltazaBusinessFeature>
        private set

    lateinit var desc: String
        private set

    lateinit var tier: Tier
        private set

    var color: Int = 0
        private set

    private lateinit var _selectedSubscription: SubscriptionType
    var selectedSubscription: SubscriptionType
        @Bindable get() = _selectedSubscription
        set(value) {
            _selectedSubscription = value
            // generated binding id of selectedSubscription
            notifyPropertyChanged(35)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeltazaBusinessTier) return false

        if (title != other.title) return false
        // Compares the feature lists element by element, using VeltazaBusinessFeature equality.
        if (features != other.features) return false
        if (desc != other.desc) return false
        if (tier != other.tier) return false
        if (color != other.color) return false
        // Two tiers that differ only in the chosen period count as unequal, so changing the
        // selection also changes the hash.
        if (_selectedSubscription != other._selectedSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + tier.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + _selectedSubscription.hashCode()
        return result
    }

    override fun toString(): String {
        return "VeltazaBusinessTier(title=$title, features=$features, desc=$desc, tier=$tier, color=$color, _selectedSubscription=$_selectedSubscription)"
    }

}
