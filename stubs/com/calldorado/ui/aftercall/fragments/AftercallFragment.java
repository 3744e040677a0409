// Stands in for the Calldorado SDK's after-call page (not in the tree): the SDK's card list
// (unnamed/CardRecyclerAdapter) with the host app's registered view as a card, the live-news card while the
// news store holds an article, and the ad cards the adapter splices in.
package com.calldorado.ui.aftercall.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.NewsDatabaseHolder;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.CardRecyclerAdapter;
import unnamed.LiveNewsAdapter;

public class AftercallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallerIdActivity screen = (CallerIdActivity) requireActivity();
        ArrayList<CardItem> cards = new ArrayList<>();
        CalldoradoCustomView customView = CalldoradoApplication.getInstance(screen).aftercallCustomView;
        if (customView != null) {
            customView.calldoradoContext = screen;
            screen.customView = customView;
            // 351 is the one card type with a prebuilt view that no card name of the server's list maps to
            // (unnamed/CardAction): the host app's own card.
            cards.add(card(351, customView.getRootView()));
        }
        NewsItemKotlin article = newestArticle();
        if (article != null) cards.add(card(730, new NewsCardLayout(screen, article)));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new CardRecyclerAdapter(screen, cards, list));
        return list;
    }

    private static CardItem card(int type, View view) {
        CardItem card = new CardItem();
        card.type = type;
        card.view = view;
        return card;
    }

    /** The newest stored article of the first topic, or null while the news store holds none. */
    private NewsItemKotlin newestArticle() {
        NewsRepositoryKotlin store = new NewsRepositoryKotlin(NewsDatabaseHolder.getInstance(requireContext()).database);
        ArrayList<TopicItemKotlin> topics = new ArrayList<>();
        store.getAllTopics(topics::addAll);
        ArrayList<NewsItemKotlin> articles = new ArrayList<>();
        if (!topics.isEmpty()) store.getNewsList(topics.get(0).id, list -> articles.addAll((ArrayList<NewsItemKotlin>) list));
        LiveNewsAdapter.sortNewsList(articles);
        return articles.isEmpty() ? null : articles.get(0);
    }
}
