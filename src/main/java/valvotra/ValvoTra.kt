/*
 * Passes each affiliate call straight to AffiliateStorage without adding state or logic.
 */
package valvotra

class ValvoTra(private val affiliateStorage: AffiliateStorage) {

    fun setAffiliate(clickId: String, affiliateId: String){
        affiliateStorage.setAffiliate(clickId, affiliateId)
    }
    fun setPublisherID(id: String){
        affiliateStorage.setPublisherID(id)
    }

    /**
     * Yields null to null when no click is saved or its window has passed; expiry also clears the
     * stored values.
     */
    fun getAffiliate(): Pair<String?, String?> {
        return affiliateStorage.getAffiliate()
    }

    fun getPublisherID(): String {
        return affiliateStorage.getPublisherID()
    }

    fun getAffiliateSavedTime(): String {
        return affiliateStorage.getAffiliateSavedTime()
    }

    fun clearAffiliate() {
        affiliateStorage.clearAffiliate()
    }
}
