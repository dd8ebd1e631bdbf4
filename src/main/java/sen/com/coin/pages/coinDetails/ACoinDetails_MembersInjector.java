/*
 * Fills the newsList and coinOrderBook fields of an ACoinDetails from two stored providers. Each
 * injectMembers call does one get() per provider and passes the value to a static setter that
 * assigns the field directly.
 */
package sen.com.coin.pages.coinDetails;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.coin.fragments.news.NewsList;
import id.co.brasaren.base.layout.fragments.coinOrderBook.CoinTransactionTradingOrderBook;

import javax.inject.Provider;

/**
 * Sets ACoinDetails's injected fields from their providers each time members are injected.
 */
public final class ACoinDetails_MembersInjector implements MembersInjector<ACoinDetails> {

    /**
     * Each injection takes fresh values from these providers. If they create new objects, a second
     * injection replaces the NewsList and order book the activity already held.
     */
    private final Provider<NewsList> newsListProvider;
    private final Provider<CoinTransactionTradingOrderBook> coinOrderBookProvider;

    public ACoinDetails_MembersInjector(Provider<NewsList> newsListProvider, Provider<CoinTransactionTradingOrderBook> coinOrderBookProvider) {
        this.newsListProvider = newsListProvider;
        this.coinOrderBookProvider = coinOrderBookProvider;
    }

    public static MembersInjector<ACoinDetails> create(Provider<NewsList> newsListProvider, Provider<CoinTransactionTradingOrderBook> coinOrderBookProvider) {
        return new ACoinDetails_MembersInjector(newsListProvider, coinOrderBookProvider);
    }

    @Override
    public void injectMembers(ACoinDetails instance) {
        // The news list is set first; if its provider throws, coinOrderBook is not assigned.
        injectNewsList(instance, newsListProvider.get());
        injectCoinOrderBook(instance, coinOrderBookProvider.get());
    }

    public static void injectNewsList(ACoinDetails instance, NewsList newsList) {
        instance.newsList = newsList;
    }

    public static void injectCoinOrderBook(ACoinDetails instance, CoinTransactionTradingOrderBook coinOrderBook) {
        instance.coinOrderBook = coinOrderBook;
    }
}
