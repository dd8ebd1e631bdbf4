package id.co.brasaren.core.discovery.model.globalMarket
