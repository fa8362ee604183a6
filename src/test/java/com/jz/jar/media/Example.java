/*
 * Manual demo that boots a Spring context from this class. The context scans the media package,
 * reads media.properties and takes the jOOQ DSLContext from the bean method below, built from the
 * connection settings. main then loads the topic cache once and prints each TopicProxy lookup for
 * the ids given on the command line.
 */
package com.jz.jar.media;

import com.jz.jar.media.proxy.TopicProxy;
import com.jz.jar.media.wrapper.TopicWrapper;

import java.util.Arrays;
import java.util.List;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@ComponentScan("com.jz.jar.media")
@PropertySource("classpath:media.properties")
public class Example {

    /**
     * The services' autowired DSLContext comes from here, connected with the url, user and
     * password taken from media.properties.
     */
    @Bean
    public DSLContext dslContext(@Value("${media.url}") String url, @Value("${media.user}") String user,
            @Value("${media.password}") String password) {
        return DSL.using(url, user, password);
    }

    private static String text(TopicWrapper it) {
        return it.getId() + " " + it.getName() + " " + it.getPic();
    }

    public static void main(String[] args) {
        // Try-with-resources closes the context, and with it its beans, once the printout ends.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
            TopicProxy proxy = context.getBean(TopicProxy.class);
            // The cache is filled once here, before any of the lookups below run.
            proxy.loadTopicCache();
            List<String> ids = Arrays.asList(args);
            ids.forEach(id -> System.out.println("getTopic " + id + ": " + proxy.getTopic(id)));
            proxy.getTopics(ids).values().forEach(it -> System.out.println("getTopics: " + it));
            proxy.getTopicWrappers(ids).forEach(it -> System.out.println("getTopicWrappers: " + text(it)));
            proxy.getPHomeTopics().forEach(it -> System.out.println("getPHomeTopics: " + it));
            proxy.getPHomeTopicCard().forEach(it -> System.out.println("getPHomeTopicCard: " + it.getType() + " " + text(it.getTopic())));
        }
    }

}
