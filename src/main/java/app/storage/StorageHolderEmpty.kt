package app.storage

class StorageHolderEmpty {
    companion object{
        // Shared single instance
        val instance: StorageHolderEmpty
            @Synchronized get() = StorageHolderEmptyHolder.instance
    }
    // Holder class for lazy singleton initialization
    private object StorageHolderEmptyHolder {
        val instance = StorageHolderEmpty()
    }
}
