package id.co.brasaren.base.style.view

// The page indicator with item offsets; the numbered class holds it.
typealias LinearOffsetRecycleViewIndicator = LinearOffsetRecycleViewIndicator2
