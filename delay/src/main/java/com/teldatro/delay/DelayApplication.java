/*
 * Boots the delay service as a Spring Boot application and registers every MyBatis mapper
 * interface in the mapper package.
 */
package com.teldatro.delay;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.teldatro.delay.mapper")
public class DelayApplication {

    public static void main(String[] args) {
        SpringApplication.run(DelayApplication.class, args);
    }
}
