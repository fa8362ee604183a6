/*
 * Tests TopicProxy against the database configured by Example. Each test rewrites the TOPIC table
 * and reloads the proxy cache, then checks the lookups. All tests share one static context and so
 * one table.
 */
package com.jz.jar.media;

import static com.jz.jooq.media.Tables.TOPIC;
import static org.junit.Assert.*;

import com.jz.jar.media.proxy.TopicProxy;
import com.jz.jar.media.wrapper.TopicWrapper;

import java.util.List;
import java.util.Set;

import org.jooq.DSLContext;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class TopicProxyTest {

    static AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class);
    static DSLContext db = context.getBean(DSLContext.class);
    static TopicProxy proxy = context.getBean(TopicProxy.class);

    /**
     * Each row is split on spaces into column values in table order, so no field may hold a space.
     * The cache is reloaded after the table is replaced.
     */
    static void rows(String... rows) {
        db.deleteFrom(TOPIC).execute();
        for (String row : rows) {
            db.insertInto(TOPIC).values((Object[]) row.split(" ")).execute();
        }
        proxy.loadTopicCache();
    }

    @Test
    public void load() {
        // The b row, whose last field is 0, is not found. After an empty reload a still resolves,
        // so the cache keeps its entries when nothing is loaded.
        rows("a A a.jpg 0 1 1", "b B b.jpg 0 2 0");
        assertNull(proxy.getTopic("b"));
        rows();
        assertEquals("A", proxy.getTopic("a").getName());
    }

    @Test
    public void lookup() {
        rows("a A a.jpg 0 1 1");
        assertEquals(Set.of("a"), proxy.getTopics(List.of("a", "a", "x")).keySet());
        assertTrue(proxy.getTopics(List.of()).isEmpty());
    }

    @Test
    public void wrappers() {
        rows("a A a.jpg 0 1 1", "b B b.jpg 0 2 1");
        assertNull(proxy.getTopicWrapper("x"));
        // The result follows the request's order and repeats duplicates, and the unknown id x is
        // skipped.
        assertEquals(List.of("b", "a", "b"),
                proxy.getTopicWrappers(List.of("b", "x", "a", "b")).stream().map(TopicWrapper::getId).toList());
    }

    @Test
    public void phoneHome() {
        rows("a A a.jpg 1 2 1", "b B b.jpg 1 1 1", "c C c.jpg 0 0 1");
        for (int i = 0; i < 2; i++) {
            assertEquals(List.of("topic b https://img.example/b.jpg", "topic a https://img.example/a.jpg"),
                    proxy.getPHomeTopicCard().stream()
                            .map(it -> it.getType() + " " + it.getTopic().getId() + " " + it.getTopic().getPic()).toList());
        }
    }

}
