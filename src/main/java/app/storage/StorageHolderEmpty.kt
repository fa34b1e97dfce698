package app.storage

class StorageHolderEmpty {
    companion object{}
    // Holder class for lazy singleton initialization
    private object StorageHolderEmptyHolder {
        /**
         * This instance is private, and no companion accessor exposes it.
         */
        val instance = StorageHolderEmpty()
    }
}
