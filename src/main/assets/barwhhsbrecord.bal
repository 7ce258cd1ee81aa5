{"views":[
{"name":"btnselect","type":"Button","parent":"","left":10,"top":3,"width":60,"height":44,"text":"查询"},
{"name":"btndetail","type":"Button","parent":"","left":90,"top":3,"width":60,"height":44,"text":"详细"},
{"name":"btnback","type":"Button","parent":"","left":170,"top":3,"width":60,"height":44,"text":"退回"},
{"name":"btnhc","type":"Button","parent":"","left":250,"top":3,"width":60,"height":44,"text":"合成"}
]}
